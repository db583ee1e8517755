package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListenerD implements View.OnClickListener {
    public final Object dialog;
    public final int kind;
    /**
     * Only kinds 0 and 1 dismiss; the dialog must be an AlertDialog, and other kinds throw.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: ((AlertDialog) dialog).dismiss(); break;
        case 1: ((AlertDialog) dialog).dismiss(); break;
        default: throw null;
        }
    }

    public DialogDismissListenerD(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
