package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListenerC implements View.OnClickListener {
    public final Object dialog;
    public final int kind;
    /**
     * Either kind dismisses the held dialog, which must be an AlertDialog; other kinds throw
     * NullPointerException.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: ((AlertDialog) dialog).dismiss(); break;
        case 1: ((AlertDialog) dialog).dismiss(); break;
        default: throw null;
        }
    }

    public DialogDismissListenerC(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
