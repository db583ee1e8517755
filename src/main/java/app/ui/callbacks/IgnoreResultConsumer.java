package app.ui.callbacks;

/**
 * Shared consumer that accepts a g0.d0_2 result and discards it.
 */
public final class IgnoreResultConsumer<T> implements y.a.l.b {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    @Override
    public void a(Object obj) {
        g0.d0_2 response = (g0.d0_2) obj;
    }
}
