package app.ui.callbacks;

import retrofit2.Response;

/**
 * Closes the request's dialog on every value it receives. The value is cast but never read.
 */
public final class DismissSuccessConsumer<T> implements y.a.l.b {
    public final SearchByCodeRequest holder;

    public DismissSuccessConsumer(SearchByCodeRequest searchByCodeRequest) {
        this.holder = searchByCodeRequest;
    }

    @Override
    public final void a(Object o) {
        Response it = (Response) o;
        this.holder.dialog.dismiss();
    }
}
