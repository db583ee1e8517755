package app.ui.callbacks;

import retrofit2.Response;

/**
 * Shared consumer that accepts a Response result and ignores it.
 */
public final class NoOpConsumer<T> implements y.a.l.b {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void a(Object obj) {
        Response response = (Response) obj;
    }
}
