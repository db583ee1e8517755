package app.auth;

import retrofit2.Response;

/**
 * Shared consumer that ignores every value; other types fail the cast.
 */
public final class NoOpConsumer4<T> implements y.a.l.b {
    public static final NoOpConsumer4 INSTANCE = new NoOpConsumer4<>();

    public final void a(Response it) {
    }

    @Override
    public void a(Object it) {
        a((Response) it);
    }
}
