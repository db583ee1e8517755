package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final Object dialog;
    public final int kind;
    /**
     * Both kinds dismiss the dialog, which must be an AlertDialog; any other kind throws
     * NullPointerException.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: ((AlertDialog) dialog).dismiss(); break;
        case 1: ((AlertDialog) dialog).dismiss(); break;
        default: throw null;
        }
    }

    public DialogDismissListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
