/*
 * Result callback for SmartEnvelopeWatchLoader's createLabel request. It always dismisses the
 * dialog in dialogRef first. On HTTP 200 it then shows an alert asking whether to create another
 * label, built with a ConfirmDialogInit over this consumer. Any other status code just closes the
 * dialog without a message.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.content.DialogInterface;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class LabelCreatedConsumer<T> implements Consumer {
    public final SmartEnvelopeWatchLoader owner;

    @Override
    public void accept(Object t) {
        Response it = (Response) t;
        ((DialogInterface) this.owner.dialogRef.element).dismiss();
        if (it.raw().code() == 200) {
            AppHelpers.alert(this.owner.activity, "Successfully Created Label! \nDo you want to create more Label ?", null,
                    new ConfirmDialogInit(this), 2).show();
        }
    }

    public LabelCreatedConsumer(SmartEnvelopeWatchLoader owner) {
        this.owner = owner;
    }
}
