package app.ui.callbacks;

import android.content.DialogInterface;
import io.reactivex.functions.Action;

/**
 * Dismisses the dialog held in the owner's dialogRef reference. That held value must be a
 * DialogInterface, or the cast throws.
 */
public final class DismissRunnable implements Action {
    public final CalculateFeesFunction owner;

    public DismissRunnable(CalculateFeesFunction kotlinFunction) {
        this.owner = kotlinFunction;
    }

    @Override
    public final void run() {
        ((DialogInterface) this.owner.dialogRef.element).dismiss();
    }
}
