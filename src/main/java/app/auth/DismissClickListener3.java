package app.auth;

import android.view.View;

import t.b.k.i;

/**
 * Closes the given dialog on any click; the view is ignored.
 */
public final class DismissClickListener3 implements View.OnClickListener {
    public final i dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissClickListener3(i dialog) {
        super();
        this.dialog = dialog;
    }
}
