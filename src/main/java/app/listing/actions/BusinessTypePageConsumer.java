/*
 * Takes a Retrofit Response holding a BusinessTypeResponse and writes its paging meta, its items
 * and a list refresh into the fragment reached through the BusinessTypePageRequest holder. Once
 * the recycler is updated it also sets the fragment's isDone flag back to false.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.BusinessTypeList;
import app.model.BusinessTypeResponse;
import cybelor.com.myanmarpost.ui.fragments.SearchByBusinessTypeFragment;
import cybelor.com.myanmarpost.ui.fragments.SearchByBusinessTypeFragment.BusinessTypePageRequest;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Appends one page of business types to the fragment's list and refreshes the recycler. Nothing
 * happens unless it.raw().code() equals 200.
 */
public final class BusinessTypePageConsumer<T> implements Consumer {
    /**
     * The request that built this consumer; its fragment gives access to currentPage, nextPage,
     * businessTypes and the recycler.
     */
    public final BusinessTypePageRequest holder;

    public BusinessTypePageConsumer(BusinessTypePageRequest request) {
        this.holder = request;
    }

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
        if (it.raw().code() == 200) {
            // A 200 response with a null body, or a recycler with no adapter further down, throws
            // through Intrinsics.throwNpe instead of returning quietly.
            BusinessTypeResponse businessTypeResponse = (BusinessTypeResponse) it.body();
            if (businessTypeResponse != null) {
                // currentPage becomes the page after the one received and nextPage is last_page
                // plus one; for example current_page 2 with last_page 5 gives currentPage 3 and
                // nextPage 6.
                this.holder.fragment.currentPage = businessTypeResponse.getMeta().getCurrent_page() + 1;
                BusinessTypeResponse businessTypeResponse2 = (BusinessTypeResponse) it.body();
                if (businessTypeResponse2 != null) {
                    this.holder.fragment.nextPage = businessTypeResponse2.getMeta().getLast_page() + 1;
                    List<BusinessTypeList> list = this.holder.fragment.businessTypes;
                    BusinessTypeResponse businessTypeResponse3 = (BusinessTypeResponse) it.body();
                    if (businessTypeResponse3 != null) {
                        // The page's data is appended, so earlier pages stay in businessTypes and
                        // nothing is de-duplicated.
                        list.addAll(businessTypeResponse3.getData());
                        RecyclerView recyclerView = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.business_type_recycler);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "business_type_recycler");
                        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            // The adapter is notified first, then the recycler and the full
                            // businessTypes list are handed to AppHelpers.updateList.
                            adapter.notifyDataSetChanged();
                            RecyclerView recyclerView2 = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.business_type_recycler);
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "business_type_recycler");
                            AppHelpers.updateList(recyclerView2, this.holder.fragment.businessTypes);
                            // isDone is reset only on this success path, so after a non-200
                            // response it keeps whatever value it had.
                            this.holder.fragment.isDone = false;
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
    }
}
