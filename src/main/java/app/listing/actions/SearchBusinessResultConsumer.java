/*
 * Success handler for one page of the business-name search. On a 200 response, it advances the
 * fragment's paging fields from the response meta and appends the page's data to the fragment's
 * business list. It then refreshes the results RecyclerView and clears the loading flag so another
 * page may be requested. Any other status code is ignored.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.model.BusinessCategoryIdResponse;
import app.model.Meta2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import cybelor.com.myanmarpost.ui.fragments.SearchBusinessNameFragment;
import cybelor.com.myanmarpost.ui.fragments.SearchBusinessNameFragment.BusinessSearchRequest;

public final class SearchBusinessResultConsumer<T> implements Consumer {
    public final BusinessSearchRequest owner;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Response it = (Response) obj;
        // Only status 200 is handled; any other code returns at once and leaves the list unchanged
        // and loading still set.
        if (it.raw().code() == 200) {
            Object t = it.body();
            // The body and its meta are each null-checked, and a null one throws a
            // NullPointerException before any fragment field is changed.
            if (t != null) {
                Meta2 meta = ((BusinessCategoryIdResponse) t).getMeta();
                if (meta != null) {
                    // Both paging values are stored one above the server's values. For example,
                    // current_page 3 and last_page 5 give currentPage 4 and pageLimit 6, so
                    // currentPage is the next page to request.
                    this.owner.fragment.currentPage = meta.getCurrent_page() + 1;
                    Object t2 = it.body();
                    if (t2 != null) {
                        Meta2 meta2 = ((BusinessCategoryIdResponse) t2).getMeta();
                        if (meta2 != null) {
                            this.owner.fragment.pageLimit = meta2.getLast_page() + 1;
                            Object t3 = it.body();
                            if (t3 != null) {
                                // The data is appended rather than replacing the list, so earlier
                                // pages stay and each new page adds to the end.
                                this.owner.fragment.businesses.addAll(((BusinessCategoryIdResponse) t3).getData());
                                RecyclerView search_business_recycler = (RecyclerView) this.owner.fragment.findCachedViewById(ViewIds.search_business_recycler);
                                Intrinsics.checkExpressionValueIsNotNull(search_business_recycler, "search_business_recycler");
                                // A RecyclerView with no adapter throws a NullPointerException
                                // here; the data has already been appended, but loading stays set.
                                RecyclerView.Adapter adapter = search_business_recycler.getAdapter();
                                if (adapter != null) {
                                    // The adapter is notified first; then AppHelpers.updateList is
                                    // given the same recycler and the full accumulated list.
                                    adapter.notifyDataSetChanged();
                                    RecyclerView search_business_recycler2 = (RecyclerView) this.owner.fragment.findCachedViewById(ViewIds.search_business_recycler);
                                    Intrinsics.checkExpressionValueIsNotNull(search_business_recycler2, "search_business_recycler");
                                    AppHelpers.updateList(search_business_recycler2, this.owner.fragment.businesses);
                                    // The page has arrived, so the next one may be loaded.
                                    this.owner.fragment.loading = false;
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SearchBusinessResultConsumer(BusinessSearchRequest request) {
        this.owner = request;
    }
}
