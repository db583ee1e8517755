/*
 * Serves the back and notification buttons of SearchDetailTrackingCodeActivity. The notification
 * path inflates get_noti_layout and shows it in an AlertDialog with a transparent window. It then
 * gives both of its buttons a DialogDismissListenerD holding that dialog. Each click builds a new
 * dialog.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.resources.ViewIds;

import androidx.appcompat.app.AlertDialog;


import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;

/**
 * One listener type for both buttons of the tracking screen. kind picks the action, and target
 * must be a SearchDetailTrackingCodeActivity, or the cast fails.
 */
public final class SearchDetailTrackingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    // kind 0 closes the screen, kind 1 shows the notification dialog
    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            // Casting null succeeds, so a null target reaches the check below and throws before
            // anything is inflated.
            SearchDetailTrackingCodeActivity activity = (SearchDetailTrackingCodeActivity) target;
            if (activity == null) {
                throw null;
            }
            // Inflated with no parent, so the root's own layout attributes are not applied.
            View mDialogView = LayoutInflater.from(activity).inflate(R.layout.get_noti_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(mDialogView);
            // This shown dialog is the instance both button listeners receive.
            Dialog mAlertDialog = builder.show();
            Intrinsics.checkExpressionValueIsNotNull(mAlertDialog, "mAlertDialog");
            Window window = mAlertDialog.getWindow();
            // A null window throws before the background is set.
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only the inflated layout's own background stays visible around the content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Both dialog buttons get a listener bound to the same dialog: kind 0 for not_get_noti
            // and 1 for get_noti.
            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
            ((MMButton) mDialogView.findViewById(ViewIds.not_get_noti)).setOnClickListener(new DialogDismissListenerD(0, mAlertDialog));
            ((MMButton) mDialogView.findViewById(ViewIds.get_noti)).setOnClickListener(new DialogDismissListenerD(1, mAlertDialog));
            return;
        }
        ((SearchDetailTrackingCodeActivity) target).finish();
    }

    /**
     * kind must be 0 or 1; onClick rejects any other value.
     */
    public SearchDetailTrackingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
