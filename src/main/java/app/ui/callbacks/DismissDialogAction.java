/*
 * Completion action for SmartEnvelopeWatchLoader's createLabel subscription. It dismisses the
 * dialog in the owner's dialogRef, whose element must be a DialogInterface.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import io.reactivex.functions.Action;

public final class DismissDialogAction implements Action {
    public final SmartEnvelopeWatchLoader owner;

    public DismissDialogAction(SmartEnvelopeWatchLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((DialogInterface) this.owner.dialogRef.element).dismiss();
    }
}
