/*
 * Opens the pending-parcel screen for one tracking history row. TrackingItemBinder creates one
 * listener per bound row and passes it the row view and a reference holding the row id. onClick
 * builds the intent with the row view's context and starts it from the binder's activity.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cybelor.com.myanmarpost.ui.activities.PendingParcelActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ParcelClickListener implements View.OnClickListener {
    public final TrackingItemBinder binder;
    public final View itemView;
    public final Ref.IntRef parcelRef;

    public ParcelClickListener(TrackingItemBinder trackingItemBinder, View view, Ref.IntRef parcelRef) {
        this.binder = trackingItemBinder;
        this.itemView = view;
        this.parcelRef = parcelRef;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.binder.activity;
        Context context = this.itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // parcelRef.element carries the row's id, set in TrackingItemBinder.
        activity.startActivity(PendingParcelActivity.createIntent(context, this.parcelRef.element));
    }
}
