/*
 * Handles the server response to deleting a smart-envelope subscription. A raw HTTP status of 200
 * hides the delete progress views, posts an EventDeleteSmartEnvolopSubscribe with the screen's
 * static subscriptionId on RxBus, and shows a success toast. Any other status restores the delete
 * icon and shows a failure toast.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.widget.LinearLayout;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.events.RxBus;

import retrofit2.Response;

import io.reactivex.functions.Consumer;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.event.EventDeleteSmartEnvolopSubscribe;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;

public final class SmartEnvelopeDeleteResultHandler<T> implements Consumer {
    public final DeleteEnvelopeAction action;

    public SmartEnvelopeDeleteResultHandler(DeleteEnvelopeAction deleteEnvelopeAction) {
        this.action = deleteEnvelopeAction;
    }

    @Override
    public void accept(Object o) {
        String str;
        String string;
        LinearLayout linearLayout;
        // Only exactly 200 counts as success; for example, a 201 or 204 takes the failure path.
        if (((Response) o).raw().code() == 200) {
            SmartEnvelopeWatchDetailActivity.hideDeleteIndicators(this.action.activity);
            // The id comes from a static field, so it is the last value set on
            // SmartEnvelopeWatchDetailActivity rather than one carried by the response.
            int i = SmartEnvelopeWatchDetailActivity.subscriptionId;
            RxBus rxBusSingleton = RxBus.INSTANCE;
            EventDeleteSmartEnvolopSubscribe eventDeleteSmartEnvolopSubscribe = new EventDeleteSmartEnvolopSubscribe(i);
            RxBus.post(eventDeleteSmartEnvolopSubscribe);
            LinearLayout linearLayout2 = (LinearLayout) this.action.activity.findCachedView(ViewIds.rootview);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "rootview");
            str = this.action.activity.getString(R.string.smart_envolp_delete_successs);
            // This string is only the label Kotlin reports if getString returns null.
            string = "this.getString(R.string.\u2026t_envolp_delete_successs)";
            Intrinsics.checkExpressionValueIsNotNull(str, string);
            AppHelpers.longToast(linearLayout2, str);
            return;
        }
        SmartEnvelopeWatchDetailActivity.showDeleteIcon(this.action.activity);
        linearLayout = (LinearLayout) this.action.activity.findCachedView(ViewIds.rootview);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "rootview");
        str = this.action.activity.getString(R.string.smart_envolp_delete_fail);
        string = "this.getString(R.string.smart_envolp_delete_fail)";
        Intrinsics.checkExpressionValueIsNotNull(str, string);
        AppHelpers.longToast(linearLayout, str);
    }
}
