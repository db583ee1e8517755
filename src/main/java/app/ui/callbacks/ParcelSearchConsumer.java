/*
 * Handles the Response of a parcel search by tracking code for the owning SearchByCodeRequest. It
 * first dismisses the owner's dialog, then updates the activity's parcels list, the results
 * RecyclerView, the empty-state text and the search field. A 200 response with data replaces the
 * list contents and shows the list. A 200 response with no data hides the list and shows the empty
 * text. Any other status shows a Cannot connect to Server alert. After parcels changes, the
 * adapter is refreshed through notifyDataSetChanged.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.DataItem;
import app.model.ParcelResponse;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import org.jetbrains.anko.AndroidAlertBuilder;
import io.reactivex.functions.Consumer;

/**
 * Raw Consumer: accept receives Object and casts it to Response, so a value of another type fails
 * with ClassCastException.
 */
public final class ParcelSearchConsumer<T> implements Consumer {
    public ParcelSearchConsumer(SearchByCodeRequest owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        Response it = (Response) value;
        SearchByCodeRequest receiver = owner;
        // The dialog is dismissed before any branch, so it also closes when the error alert is
        // shown.
        receiver.dialog.dismiss();
        // The body is read only when it.raw().code() is 200; anything else shows the server error
        // alert.
        if (it.raw().code() == 200) {
            ParcelResponse body = (ParcelResponse) it.body();
            // A 200 response with a null body throws here instead of showing the alert.
            if (body == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!body.getData().isEmpty()) {
                // clear followed by addAll replaces earlier results instead of appending, so
                // parcels holds only this search's items.
                receiver.activity.parcels.clear();
                List<DataItem> parcels = receiver.activity.parcels;
                ParcelResponse body3 = (ParcelResponse) it.body();
                if (body3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                parcels.addAll(body3.getData());
                RecyclerView recyclerView = (RecyclerView) receiver.activity
                        .findCachedViewById(ViewIds.recycler_parcel_search_list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_parcel_search_list");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The refresh must follow addAll so the adapter redraws the new contents; a
                // RecyclerView with no adapter throws here.
                adapter.notifyDataSetChanged();

                RecyclerView parcelList = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_parcel_search_list);
                Intrinsics.checkExpressionValueIsNotNull(parcelList, "recycler_parcel_search_list");
                // Showing the list and hiding empty_text mirrors the empty branch, so after a 200
                // response exactly one of the two is visible.
                parcelList.setVisibility(View.VISIBLE);
                MMTextView emptyText = (MMTextView) receiver.activity.findCachedViewById(ViewIds.empty_text);
                Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_text");
                int visibility = View.GONE;
                emptyText.setVisibility(visibility);
                Log.e("ParcelList", receiver.activity.parcels.toString());
                MMEditText searchField = (MMEditText) receiver.activity.findCachedViewById(ViewIds.search_tracking_code_text);
                Intrinsics.checkExpressionValueIsNotNull(searchField, "search_tracking_code_text");
                Editable searchText = searchField.getText();
                if (searchText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The search field is cleared after results arrive, so the next code is typed into
                // an empty field.
                searchText.clear();
            } else {
                RecyclerView parcelList = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_parcel_search_list);
                Intrinsics.checkExpressionValueIsNotNull(parcelList, "recycler_parcel_search_list");
                RecyclerView.Adapter parcelAdapter = parcelList.getAdapter();
                if (parcelAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The adapter is refreshed before the list is hidden with GONE.
                parcelAdapter.notifyDataSetChanged();
                parcelList = (RecyclerView) receiver.activity.findCachedViewById(ViewIds.recycler_parcel_search_list);
                Intrinsics.checkExpressionValueIsNotNull(parcelList, "recycler_parcel_search_list");
                parcelList.setVisibility(View.GONE);
                MMTextView emptyText = (MMTextView) receiver.activity.findCachedViewById(ViewIds.empty_text);
                Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_text");
                emptyText.setVisibility(View.VISIBLE);
                Log.e("ParcelListEmpty", receiver.activity.parcels.toString());
                MMEditText searchField = (MMEditText) receiver.activity.findCachedViewById(ViewIds.search_tracking_code_text);
                Intrinsics.checkExpressionValueIsNotNull(searchField, "search_tracking_code_text");
                Editable searchText = searchField.getText();
                if (searchText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The search field is cleared in both 200 outcomes, with or without data.
                searchText.clear();
                List items = receiver.activity.parcels;
                ParcelResponse body3 = (ParcelResponse) it.body();
                if (body3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                items.removeAll(body3.getData());
            }
        } else {
            // Any non-200 status, such as 401 or 500, shows this alert and leaves parcels, the
            // list and the search field unchanged.
            AndroidAlertBuilder alert = AppHelpers.alert(receiver.activity, "", "Cannot connect to Server", null, 4);
            alert.show();

        }
    }
    /**
     * The request object whose dialog and activity this consumer updates.
     */
    public final SearchByCodeRequest owner;
}
