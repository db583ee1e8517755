package app.auth;

import retrofit2.Response;

/**
 * Shared consumer that ignores every value; other types fail the cast.
 */
public final class NoOpConsumer<T> implements y.a.l.b {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    public final void a(Response it) {
    }

    @Override
    public void a(Object it) {
        a((Response) it);
    }
}
