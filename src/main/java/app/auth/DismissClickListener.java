package app.auth;

import android.view.View;

import t.b.k.i;

/**
 * Closes the given dialog on any click; the view is ignored.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final i dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissClickListener(i dialog) {
        super();
        this.dialog = dialog;
    }
}
