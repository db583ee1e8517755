package app.ui.callbacks;

import retrofit2.Response;

/**
 * Shared consumer that accepts a Response result and discards it.
 */
public final class IgnoreResultConsumer<T> implements y.a.l.b {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    @Override
    public void a(Object obj) {
        Response response = (Response) obj;
    }
}
