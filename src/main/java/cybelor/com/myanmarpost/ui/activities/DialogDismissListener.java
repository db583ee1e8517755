package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Object dialog;
    public final int kind;
    /**
     * Both kinds dismiss the dialog, which must be a t.b.k.i; any other kind throws
     * NullPointerException.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: ((t.b.k.i) dialog).dismiss(); break;
        case 1: ((t.b.k.i) dialog).dismiss(); break;
        default: throw null;
        }
    }

    public DialogDismissListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
