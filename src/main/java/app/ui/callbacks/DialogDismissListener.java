/*
 * A click listener that only dismisses the android.app.AlertDialog it was built with; the clicked
 * view is ignored.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    public final AlertDialog dialog;
}
