package app.auth;

import app.util.AppHelpers;
import android.content.DialogInterface;
import io.reactivex.functions.Consumer;

/**
 * Dismisses the progress dialog; every failure then shows the same connection error, whatever the
 * throwable is.
 */
public final class OtpErrorConsumer<T> implements Consumer {
    public final VerifyOtpRequestAction owner;
    public final DialogInterface dialog;

    public final void accept(Throwable it) {
        this.dialog.dismiss();
        AppHelpers.alert(this.owner.activity, "", "Cannot Connect To Server", null, 4).show();
    }

    @Override
    public void accept(Object it) {
        this.accept((Throwable) it);
    }

    public OtpErrorConsumer(VerifyOtpRequestAction owner, DialogInterface dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }
}
