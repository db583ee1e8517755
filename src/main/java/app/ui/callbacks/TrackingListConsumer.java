/*
 * Handles one page of tracking-code search history for a HistoryLoader. After dismissing the
 * loader's dialog, it checks the HTTP status. A non-empty 200 page is appended to
 * activity.historyItems and the list is shown. An empty 200 page shows the empty text instead. A
 * non-200 status shows a Cannot connect to Server alert. For a non-empty page it also advances
 * activity.currentPage and maxPage and sets isLoading to false.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.HistoryData;
import app.model.SearchHistory;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity.HistoryLoader;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import org.jetbrains.anko.AndroidAlertBuilder;
import io.reactivex.functions.Consumer;

/**
 * Raw Consumer: accept receives Object and casts it to Response.
 */
public final class TrackingListConsumer<T> implements Consumer {
    public TrackingListConsumer(HistoryLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        Response it = (Response) value;
        HistoryLoader receiver = owner;
        // The dialog is dismissed before any branch, so it closes whichever outcome follows.
        receiver.dialog.dismiss();
        // The body is read only when it.raw().code() is 200; anything else shows the server error
        // alert.
        if (it.raw().code() == 200) {
            SearchHistory body = (SearchHistory) it.body();
            // A 200 response with a null body throws here instead of showing the alert.
            if (body == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!body.getData().isEmpty()) {
                List<HistoryData> historyItems =  receiver.activity.historyItems;
                SearchHistory body2 = (SearchHistory) it.body();
                if (body2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // addAll appends rather than replaces, so each later page adds to the items of
                // earlier pages.
                historyItems.addAll(body2.getData());
                RecyclerView recyclerView = (RecyclerView) receiver.activity
                        .findCachedViewById(ViewIds.recycler_history_list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_history_list");
                // updateList receives the whole accumulated list, and the adapter is then also
                // refreshed with notifyDataSetChanged.
                AppHelpers.updateList(recyclerView, receiver.activity.historyItems);
                RecyclerView recyclerView2 = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_history_list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recycler_history_list");
                RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                adapter.notifyDataSetChanged();
                TrackingCodeHistoryActivity historyActivity = receiver.activity;
                SearchHistory pageBody = (SearchHistory) it.body();
                if (pageBody == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // Both page numbers are stored one higher than the server's values. Example:
                    // currentPage 2 and lastPage 5 in the body give currentPage 3 and maxPage 6.
                    historyActivity.currentPage = pageBody.getCurrentPage() + 1;
                    historyActivity = receiver.activity;
                    pageBody = (SearchHistory) it.body();
                    if (pageBody == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        historyActivity.maxPage = pageBody.getLastPage() + 1;
                        RecyclerView historyList = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_history_list);
                        Intrinsics.checkExpressionValueIsNotNull(historyList, "recycler_history_list");
                        historyList.setVisibility(View.VISIBLE);
                        MMTextView emptyText = (MMTextView) receiver.activity.findCachedViewById(ViewIds.empty_text);
                        Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_text");
                        int visibility = View.GONE;
                        emptyText.setVisibility(visibility);
                        Log.e("ParcelList", receiver.activity.historyItems.toString());
                        // isLoading is set to false only here, on a non-empty 200 page; the empty
                        // and non-200 paths leave it as it was.
                        receiver.activity.isLoading = false;
                    }
                }
            } else {
                // An empty 200 page hides the list and shows empty_text, and currentPage and
                // maxPage stay unchanged.
                RecyclerView historyList = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_history_list);
                Intrinsics.checkExpressionValueIsNotNull(historyList, "recycler_history_list");
                RecyclerView.Adapter historyAdapter = historyList.getAdapter();
                if (historyAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                historyAdapter.notifyDataSetChanged();
                historyList = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_history_list);
                Intrinsics.checkExpressionValueIsNotNull(historyList, "recycler_history_list");
                historyList.setVisibility(View.GONE);
                MMTextView emptyText = (MMTextView) receiver.activity.findCachedViewById(ViewIds.empty_text);
                Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_text");
                emptyText.setVisibility(View.VISIBLE);
                Log.e("ParcelListEmpty", receiver.activity.historyItems.toString());
                List items = receiver.activity.historyItems;
                SearchHistory body3 = (SearchHistory) it.body();
                if (body3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                items.removeAll(body3.getData());
            }
        } else {
            // Any non-200 status shows this alert without touching historyItems or the page
            // fields.
            AndroidAlertBuilder alert = AppHelpers.alert(receiver.activity, "", "Cannot connect to Server", null, 4);
            alert.show();

        }
    }
    /**
     * The loader whose dialog and activity this consumer updates.
     */
    public final HistoryLoader owner;
}
