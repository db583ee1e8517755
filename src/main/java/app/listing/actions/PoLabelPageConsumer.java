/*
 * Takes the Retrofit Response for PO box labels on behalf of MailBoxToArriveFragment's PageLoader.
 * On success it updates the fragment's label list, notifies po_label_recycler's adapter and then
 * gives the recycler and list to AppHelpers.updateList.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.PoBoxLabelResponse;
import app.model.PoLabelData;
import cybelor.com.myanmarpost.ui.fragments.MailBoxToArriveFragment;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Adds PO box labels to the fragment's list when it.raw().code() equals 200. Any other value passes
 * the activity and "Cannot connect to Server" to AppHelpers.alert.
 */
public final class PoLabelPageConsumer<T> implements Consumer {
    /**
     * Supplies both the force flag and the fragment whose items and views are changed.
     */
    public final MailBoxToArriveFragment.PageLoader holder;

    public PoLabelPageConsumer(MailBoxToArriveFragment.PageLoader pageLoader) {
        this.holder = pageLoader;
    }

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
        if (it.raw().code() == 200) {
            MailBoxToArriveFragment.PageLoader pageLoader = this.holder;
            // When force is set, old labels are cleared first, so the new data replaces the list
            // instead of extending it.
            if (pageLoader.force) {
                pageLoader.fragment.items.clear();
            }
            List<PoLabelData> list = this.holder.fragment.items;
            // Clearing happens before the body is checked, so a forced reload with a null body or
            // null data leaves items empty and then throws through Intrinsics.throwNpe.
            PoBoxLabelResponse poBoxLabelResponse = (PoBoxLabelResponse) it.body();
            if (poBoxLabelResponse != null) {
                // Null data is handled like a null body and throws.
                ArrayList<PoLabelData> data = poBoxLabelResponse.getData();
                if (data != null) {
                    list.addAll(data);
                    RecyclerView recyclerView = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.po_label_recycler);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "po_label_recycler");
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        RecyclerView recyclerView2 = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.po_label_recycler);
                        // A missing recycler on this second lookup skips updateList but still
                        // returns normally.
                        if (recyclerView2 != null) {
                            AppHelpers.updateList(recyclerView2, this.holder.fragment.items);
                        }
                        if (this.holder.fragment == null) {
                            throw null;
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
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // the alert is only shown while an activity exists.
        FragmentActivity activity = this.holder.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        AppHelpers.alert(activity, "", "Cannot connect to Server", null).show();
    }
}
