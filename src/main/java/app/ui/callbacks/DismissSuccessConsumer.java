/*
 * Dismisses the dialog held by SearchByCodeRequest whenever a Retrofit Response arrives, without
 * looking at its status or body.
 */
package app.ui.callbacks;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class DismissSuccessConsumer<T> implements Consumer {
    public final SearchByCodeRequest holder;

    public DismissSuccessConsumer(SearchByCodeRequest searchByCodeRequest) {
        this.holder = searchByCodeRequest;
    }

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
        this.holder.dialog.dismiss();
    }
}
