package app.ui.callbacks;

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
        g0.d0_2 it = (g0.d0_2) o;
        this.holder.dialog.dismiss();
    }
}
