/*
 * On each Response emitted, dismisses the dialog held in owner.dialogRef.element. That element is
 * read at call time, so the owner may set it after building this consumer.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class DismissDialogConsumer<T> implements Consumer {
    @Override
    public void accept(Object value) {
        Response it = (Response) value;
        ((DialogInterface) owner.dialogRef.element).dismiss();
    }
    public DismissDialogConsumer(SmartEnvelopeWatchLoader owner) {
        this.owner = owner;
    }
    public final SmartEnvelopeWatchLoader owner;
}
