/*
 * Dismisses the AlertDialog given to the constructor whenever the view this listener is attached
 * to is clicked.
 */
package app.auth;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissClickListener3(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
