/*
 * Binds one tracking history entry to a list row view. invoke receives the row view and a
 * HistoryData item, then sets the tracking code. It maps the status title of the entry's tracking
 * response to a fixed display string through an ordered chain of title checks. It also shows the
 * part of the action date after its first comma and the branch. Finally it attaches a
 * ParcelClickListener that opens the pending-parcel screen for the entry's id.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model.HistoryData;
import app.resources.ViewIds;
import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * A two-argument Kotlin function object, so callers can invoke it as a Function2 with a view and
 * its data.
 */
public final class TrackingItemBinder extends Lambda implements Function2 {
    public final TrackingCodeHistoryActivity activity;

    /**
     * super(2) gives Lambda the arity of two that this function reports.
     */
    public TrackingItemBinder(TrackingCodeHistoryActivity trackingCodeHistoryActivity) {
        super(2);
        this.activity = trackingCodeHistoryActivity;
    }

    /**
     * Both arguments arrive as Object and are cast, so the caller must pass a View first and a
     * HistoryData second.
     */
    @Override
    public Object invoke(Object view, Object data) {
        View itemView = (View) view;
        HistoryData it = (HistoryData) data;
        // Only a non-null item view is bound here. The null case is handled after this block.
        if (itemView != null) {
            TextView textView = (MMTextView) itemView.findViewById(ViewIds.tracking_code);
            Intrinsics.checkExpressionValueIsNotNull(textView, "this.tracking_code");
            // Each child view is found by id on the item view passed in, so one binder instance
            // serves every row.
            textView.setText(it.getTrackingCode());

            // The first check compares the title with Intrinsics.areEqual directly, so a null
            // title simply counts as unequal. The later checks pass the whole item to
            // AppUtils.isTitleEqual. The checks run top to bottom and stop at the first match, so
            // each row gets exactly one status string, each a fixed escaped literal.
            if (Intrinsics.areEqual(it.getTrackingResponse().getTitle(), "Pending")) {
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1005\u1031\u102c\u1004\u103a\u1037\u1006\u102d\u102f\u1004\u103a\u1038\u1006\u1032");
            } else if (AppUtils.isTitleEqual(it, "Accept from origin branch")) {
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1015\u1031\u1038\u1015\u102d\u102f\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u1019\u103e \u1005\u1010\u1004\u103a\u101c\u1000\u103a\u1001\u1036\u1001\u1032\u1037\u101e\u100a\u103a");
            } else if (AppUtils.isTitleEqual(it, "Send to destination branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1015\u1031\u1038\u101d\u1031\u101b\u1019\u100a\u103a\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u101e\u102d\u102f\u1037\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a");
            }  else if (AppUtils.isTitleEqual(it, "Arrived to Destination branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1015\u1031\u1038\u101d\u1031\u101b\u1019\u100a\u103a\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u101e\u102d\u102f\u1037\u101b\u1031\u102c\u1000\u103a\u101b\u103e\u102d");
            }  else if (AppUtils.isTitleEqual(it, "Send to destination address")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1015\u1031\u1038\u101d\u1031\u101b\u1019\u100a\u103a\u1037 \u101c\u102d\u1015\u103a\u1005\u102c\u101e\u102d\u102f\u1037\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "Delivered")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u101c\u102d\u1015\u103a\u1005\u102c\u101b\u103e\u1004\u103a\u1011\u1036\u101e\u102d\u102f\u1037\u1015\u1031\u1038\u101d\u1031\u1001\u1032\u1037\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "SendBack to origin branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1019\u1030\u101c\u1015\u1031\u1038\u1015\u102d\u102f\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u101e\u102d\u102f\u1037 \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "Send to Transit Branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1000\u103c\u102c\u1038\u1001\u1036\u1006\u1004\u103a\u1037\u1015\u102d\u102f\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u101e\u102d\u102f\u1037 \u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "Arrived to Transit Branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1000\u103c\u102c\u1038\u1001\u1036\u1006\u1004\u103a\u1037\u1015\u102d\u102f\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u101e\u102d\u102f\u1037\u101b\u1031\u102c\u1000\u103a\u101b\u103e\u102d");
            }   else if (AppUtils.isTitleEqual(it, "Leave From Transit Branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1000\u103c\u102c\u1038\u1001\u1036\u1006\u1004\u103a\u1037\u1015\u102d\u102f\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u1019\u103e \u1011\u1015\u103a\u1006\u1004\u103a\u1037\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "Leave from Transit Branch")){
                // This title differs from the previous one only in From versus from, and has its
                // own string. It is reached only when AppUtils.isTitleEqual rejects the earlier
                // check.
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1005\u102c\u101d\u1031\u1027\u101b\u102d\u101a\u102c\u101c\u103d\u1032\u1019\u103e\u102c\u1038\u1014\u1031\u104d \u1011\u1015\u103a\u100a\u103d\u103e\u1014\u103a\u1038\u1015\u1031\u1038\u1015\u102d\u102f\u1037\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "Redirect To Correct Destination Branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1005\u102c\u101d\u1031\u1027\u101b\u102d\u101a\u102c \u1021\u1019\u103e\u1014\u103a\u101e\u102d\u102f\u1037\u1011\u1015\u103a\u100a\u103d\u103e\u1014\u103a\u1038\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a");
            }   else if (AppUtils.isTitleEqual(it, "Taken By Sender")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1015\u1031\u1038\u1015\u102d\u102f\u1037\u101e\u1030\u1019\u103e\u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1011\u102f\u1010\u103a\u101a\u1030\u1015\u103c\u102e\u1038");
            }   else if (AppUtils.isTitleEqual(it, "Arrived To Origin Branch")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1019\u1030\u101c\u1015\u1031\u1038\u1015\u102d\u102f\u1037\u1005\u102c\u1010\u102d\u102f\u1000\u103a\u101e\u102d\u102f\u1037 \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u101b\u1031\u102c\u1000\u103a\u101b\u103e\u102d");
            }   else if (AppUtils.isTitleEqual(it, "Sent To Custom")){
                textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText("\u1021\u1000\u1031\u102c\u1000\u103a\u1001\u103d\u1014\u103a\u100c\u102c\u1014\u101e\u102d\u102f\u1037 \u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a");
            } else { textView = (MMTextView) itemView.findViewById(ViewIds.status);
                Intrinsics.checkExpressionValueIsNotNull(textView, "this.status");
                textView.setText(it.getTrackingResponse().getTitle());
            }

            textView = (MMTextView) itemView.findViewById(ViewIds.date);
            Intrinsics.checkExpressionValueIsNotNull(textView, "this.date");
            // Shows the second piece of getActionDate() split on commas, so the value needs at
            // least one comma. For a,b the view shows b. For a, b it shows b with a leading space.
            // With more commas, only the text between the first and second comma appears.
            textView.setText((CharSequence) StringsKt.split(it.getTrackingResponse().getActionDate(), new String[]{","}, false, 0).get(1));
            textView = (MMTextView) itemView.findViewById(ViewIds.branch);
            Intrinsics.checkExpressionValueIsNotNull(textView, "this.branch");
            // The branch is shown as the raw string from the tracking response, without any
            // mapping.
            textView.setText(it.getTrackingResponse().getBranch());
            // The id is wrapped in a fresh IntRef on every bind, so each row's ParcelClickListener
            // reads its own entry's id when clicked.
            Ref.IntRef intRef = new Ref.IntRef();
            intRef.element = it.getId();
            ((CardView) itemView.findViewById(ViewIds.item_container)).setOnClickListener(new ParcelClickListener(this, itemView, intRef));
            // Unit.INSTANCE is the Kotlin unit value that a Function2 with no real result returns.
            return Unit.INSTANCE;
        }
        // A null row view ends up here. Intrinsics.checkNotNullParameter throws for a null value,
        // so the throw null after it is never reached.
        Intrinsics.checkNotNullParameter(itemView, "$receiver");
        throw null;
    }
}
