/*
 * Dismisses the dialog held in the CreateEnvelopeAction's dataRef whenever a value arrives,
 * ignoring the value itself; dataRef.element must be a DialogInterface.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;
public final class DeleteDismissConsumer<T> implements Consumer {
    public final CreateEnvelopeAction action;

    @Override
    public void accept(Object o) {
        ((DialogInterface) this.action.dataRef.element).dismiss();
    }

    public DeleteDismissConsumer(CreateEnvelopeAction createEnvelopeAction) {
        this.action = createEnvelopeAction;
    }
}
