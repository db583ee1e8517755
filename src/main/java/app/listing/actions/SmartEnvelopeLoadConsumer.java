/*
 * Success handler that replaces the smart-envelope list of SmartEnvelopeWatchListFragment with one
 * page from the server. The response status is not checked. It records the paging values from the
 * meta, refills the list and refreshes the RecyclerView, then installs a fresh LinearLayoutManager
 * and a single MailBoxScrollListener. The listener receives this consumer, which gives it access
 * to the owner and its fragment. isRefreshing is set to false only when every step succeeds.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources.ViewIds;
import app.model.EnvelopeData;
import app.model.Meta2;
import app.model.SmartEnvelopeListResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;

public final class SmartEnvelopeLoadConsumer<T> implements Consumer {
    public final SmartEnvelopeListOwner owner;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Response it = (Response) obj;
        // The list is cleared before the body is checked, so a null body or null meta leaves the
        // list empty and then throws a NullPointerException.
        owner.fragment.envelopes.clear();
        Object t = it.body();
        if (t != null) {
            Meta2 meta3 = ((SmartEnvelopeListResponse) t).getMeta();
            if (meta3 != null) {
                // Both paging fields are stored one above the server's values. For example,
                // current_page 1 and last_page 4 give currentPage 2 and pageLimit 5.
                owner.fragment.currentPage = meta3.getCurrent_page() + 1;
                Object t2 = it.body();
                if (t2 != null) {
                    Meta2 meta4 = ((SmartEnvelopeListResponse) t2).getMeta();
                    if (meta4 != null) {
                        owner.fragment.pageLimit = meta4.getLast_page() + 1;
                        Object t3 = it.body();
                        if (t3 != null) {
                            List<EnvelopeData> data = ((SmartEnvelopeListResponse) t3).getData();
                            // Together with the earlier clear, this makes the list hold only the
                            // page from this response, unlike the search handler, which appends.
                            owner.fragment.envelopes.addAll(data);
                            RecyclerView smart_envelope_list_recycler = (RecyclerView) owner.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
                            Intrinsics.checkExpressionValueIsNotNull(smart_envelope_list_recycler, "smart_envelope_list_recycler");
                            RecyclerView.Adapter adapter = smart_envelope_list_recycler.getAdapter();
                            // A missing adapter throws a NullPointerException; the list is already
                            // refilled but isRefreshing stays unchanged.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                RecyclerView smart_envelope_list_recycler2 = (RecyclerView) owner.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
                                Intrinsics.checkExpressionValueIsNotNull(smart_envelope_list_recycler2, "smart_envelope_list_recycler");
                                AppHelpers.updateList(smart_envelope_list_recycler2, owner.fragment.envelopes);
                                // A new layout manager is created on every load, and the same
                                // instance is given to the scroll listener below, which replaces
                                // the listener of the previous load.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(owner.fragment.getContext());
                                RecyclerView smart_envelope_list_recycler3 = (RecyclerView) owner.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
                                Intrinsics.checkExpressionValueIsNotNull(smart_envelope_list_recycler3, "smart_envelope_list_recycler");
                                smart_envelope_list_recycler3.setLayoutManager(linearLayoutManager);
                                ((RecyclerView) owner.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler)).clearOnScrollListeners();
                                ((RecyclerView) owner.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler)).addOnScrollListener(new MailBoxScrollListener(this, linearLayoutManager, linearLayoutManager));
                                // Reached only after the list, adapter, layout manager and
                                // listener are all updated.
                                owner.fragment.isRefreshing = false;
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

    public SmartEnvelopeLoadConsumer(SmartEnvelopeListOwner smartEnvelopeListOwner) {
        this.owner = smartEnvelopeListOwner;
    }
}
