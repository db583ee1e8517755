package app.ui.callbacks;

import android.view.View;

/**
 * Click handler that only dismisses the dialog given at construction.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final t.b.k.i dialog;

    public DismissClickListener(t.b.k.i dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
