/*
 * Error callback for SmartEnvelopeWatchLoader: it dismisses the dialog in the owner's dialogRef
 * and then prints the stack trace, so the dialog also closes when the request fails.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;

public final class DismissErrorConsumer<T> implements Consumer<Throwable> {
    public final SmartEnvelopeWatchLoader owner;

    @Override
    public void accept(Throwable t) {
        Throwable it = t;
        ((DialogInterface) this.owner.dialogRef.element).dismiss();
        it.printStackTrace();
    }

    public DismissErrorConsumer(SmartEnvelopeWatchLoader owner) {
        this.owner = owner;
    }
}
