package app.ui.callbacks;

/**
 * Shared consumer that accepts a g0.d0_2 result and ignores it.
 */
public final class NoOpConsumer<T> implements y.a.l.b {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void a(Object obj) {
        g0.d0_2 response = (g0.d0_2) obj;
    }
}
