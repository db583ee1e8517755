/*
 * Handles errors from the parcel search. It first closes the dialog held by the owning
 * SearchByCodeRequest, then logs the error's localized message, which String.valueOf prints as
 * null when absent.
 */
package app.ui.callbacks;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class DismissOnErrorConsumer<T> implements Consumer {
    public final SearchByCodeRequest dialog;

    public DismissOnErrorConsumer(SearchByCodeRequest searchByCodeRequest) {
        this.dialog = searchByCodeRequest;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        this.dialog.dialog.dismiss();
        Log.d("Denied", String.valueOf(error.getLocalizedMessage()));
    }
}
