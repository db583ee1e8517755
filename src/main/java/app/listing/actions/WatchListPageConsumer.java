/*
 * Takes the Retrofit response for watched smart envelopes on behalf of WatchListOwner. It empties
 * the fragment's envelopes first and checks no HTTP code, so each response replaces the list
 * instead of extending it. After refreshing smart_envelope_list_recycler it installs a new
 * LinearLayoutManager and a WatchScrollListener, whose loadMore calls the fragment's
 * loadWatchedEnvelopes, and then clears isRefreshing.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.EnvelopeData;
import app.model.Meta2;
import app.model.SmartEnvelopeListResponse;
import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class WatchListPageConsumer<T> implements Consumer {
    /**
     * Owner whose fragment carries envelopes, currentPage, pageLimit and isRefreshing.
     */
    public final WatchListOwner holder;

    public WatchListPageConsumer(WatchListOwner watchListOwner) {
        this.holder = watchListOwner;
    }

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
        // The list is cleared before the body is checked, so a null body, null meta or missing
        // adapter leaves envelopes empty and throws through Intrinsics.throwNpe; an error response
        // whose body is null takes that path.
        this.holder.fragment.envelopes.clear();
        SmartEnvelopeListResponse page = (SmartEnvelopeListResponse) it.body();
        if (page != null) {
            Meta2 meta = page.getMeta();
            if (meta != null) {
                // currentPage is current_page plus one and pageLimit is last_page plus one;
                // current_page 1 with last_page 4 gives currentPage 2 and pageLimit 5.
                this.holder.fragment.currentPage = meta.getCurrent_page() + 1;
                SmartEnvelopeListResponse page2 = (SmartEnvelopeListResponse) it.body();
                if (page2 != null) {
                    Meta2 meta2 = page2.getMeta();
                    if (meta2 != null) {
                        this.holder.fragment.pageLimit = meta2.getLast_page() + 1;
                        SmartEnvelopeListResponse page3 = (SmartEnvelopeListResponse) it.body();
                        if (page3 != null) {
                            List<EnvelopeData> data = page3.getData();
                            this.holder.fragment.envelopes.addAll(data);
                            RecyclerView recyclerView = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "smart_envelope_list_recycler");
                            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                RecyclerView recyclerView2 = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
                                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "smart_envelope_list_recycler");
                                AppHelpers.updateList(recyclerView2, this.holder.fragment.envelopes);
                                // The same manager is passed as both WatchScrollListener
                                // arguments, and only the second reaches the superclass. The
                                // listener replaces the one of the previous load.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.holder.fragment.getContext());
                                RecyclerView recyclerView3 = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
                                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "smart_envelope_list_recycler");
                                // A fresh manager is set on every response that gets this far,
                                // replacing the earlier one.
                                recyclerView3.setLayoutManager(linearLayoutManager);
                                ((RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler)).clearOnScrollListeners();
                                ((RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler)).addOnScrollListener(new WatchScrollListener(this, linearLayoutManager, linearLayoutManager));
                                // isRefreshing goes back to false only here;
                                // WatchScrollListener.isLastPage returns this flag, and its
                                // loadMore sets the flag to true before loading.
                                this.holder.fragment.isRefreshing = false;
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
