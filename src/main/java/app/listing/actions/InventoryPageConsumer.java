/*
 * Takes the Retrofit Response requested by InventoryLoadFunction, whose fragment is the
 * InventoryListFragment being filled. It advances page, sets pageLimit from the StampResponse
 * meta, adds the data to items and then refreshes inventory_list_recycler.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.Inventory;
import app.model.StampResponse;
import cybelor.com.myanmarpost.ui.fragments.InventoryListFragment;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Appends one inventory page to the fragment's items and refreshes the recycler, only when
 * it.raw().code() equals 200.
 */
public final class InventoryPageConsumer<T> implements Consumer {
    /**
     * The load function that created this consumer; only its fragment field is read.
     */
    public final InventoryLoadFunction holder;

    public InventoryPageConsumer(InventoryLoadFunction kotlinFunction) {
        this.holder = kotlinFunction;
    }

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
        // For any other value this returns without touching page, pageLimit or items.
        if (it.raw().code() == 200) {
            // A 200 response with a null body, or a recycler with no adapter, throws through
            // Intrinsics.throwNpe.
            StampResponse stampResponse = (StampResponse) it.body();
            if (stampResponse != null) {
                // page becomes current_page plus one, so a response for page 3 sets page to 4.
                this.holder.fragment.page = stampResponse.getMeta().getCurrent_page() + 1;
                StampResponse stampResponse2 = (StampResponse) it.body();
                if (stampResponse2 != null) {
                    // pageLimit is set to last_page plus one. For example, last_page 7 gives 8.
                    this.holder.fragment.pageLimit = stampResponse2.getMeta().getLast_page() + 1;
                    List<Inventory> list = this.holder.fragment.items;
                    StampResponse stampResponse3 = (StampResponse) it.body();
                    if (stampResponse3 != null) {
                        // Data is appended, so repeated loads grow items rather than replace it.
                        list.addAll(stampResponse3.getData());
                        RecyclerView recyclerView = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.inventory_list_recycler);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "inventory_list_recycler");
                        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            RecyclerView recyclerView2 = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.inventory_list_recycler);
                            // Unlike the first lookup, a missing recycler on this second lookup
                            // just skips updateList and returns normally.
                            if (recyclerView2 != null) {
                                AppHelpers.updateList(recyclerView2, this.holder.fragment.items);
                                return;
                            }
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
