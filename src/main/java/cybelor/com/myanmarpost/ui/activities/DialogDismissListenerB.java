/*
 * Click listener that dismisses a held AlertDialog, with kind and dialog fixed once by the
 * constructor and read again on each click.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListenerB implements View.OnClickListener {
    public final Object dialog;
    public final int kind;
    /**
     * Kinds 0 and 1 both dismiss; the dialog must cast to AlertDialog or ClassCastException follows.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: ((AlertDialog) dialog).dismiss(); break;
        case 1: ((AlertDialog) dialog).dismiss(); break;
        // Any kind other than 0 or 1 lands here, and throw null raises NullPointerException on
        // every click.
        default: throw null;
        }
    }

    public DialogDismissListenerB(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
