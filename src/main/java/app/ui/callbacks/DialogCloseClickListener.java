/*
 * Closes the given dialog on click and, when finishOnClose is true, also finishes the
 * PendingMailBoxActivity behind it.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;

public final class DialogCloseClickListener implements View.OnClickListener {
    public DialogCloseClickListener(PendingMailBoxActivity activity, boolean closeOnFinish, AlertDialog dialog) {
        this.activity = activity;
        this.finishOnClose = closeOnFinish;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Both branches dismiss the dialog first, so it is gone before the activity finishes.
        if (!this.finishOnClose)
            dialog.dismiss();
         else {
             dialog.dismiss();
            activity.finish();
        }
    }

    public final PendingMailBoxActivity activity;
    public final boolean finishOnClose;
    public final AlertDialog dialog;
}
