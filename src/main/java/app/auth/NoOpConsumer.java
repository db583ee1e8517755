package app.auth;

/**
 * Shared consumer that ignores every value; other types fail the cast.
 */
public final class NoOpConsumer<T> implements y.a.l.b {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    public final void a(g0.d0_2 it) {
    }

    @Override
    public void a(Object it) {
        a((g0.d0_2) it);
    }
}
