package app.auth;

import retrofit2.Response;

/**
 * Shared consumer that ignores every value; other types fail the cast.
 */
public final class NoOpConsumer2<T> implements y.a.l.b {
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2<>();

    public final void a(Response it) {
    }

    @Override
    public void a(Object it) {
        a((Response) it);
    }
}
