package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

public final class DialogDismissListenerD implements View.OnClickListener {
    public final Object dialog;
    public final int kind;
    /**
     * Only kinds 0 and 1 dismiss; the dialog must be a t.b.k.i, and other kinds throw.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: ((t.b.k.i) dialog).dismiss(); break;
        case 1: ((t.b.k.i) dialog).dismiss(); break;
        default: throw null;
        }
    }

    public DialogDismissListenerD(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
