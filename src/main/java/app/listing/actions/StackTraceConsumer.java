package app.listing.actions;

/**
 * Shared handler that prints each Throwable's stack trace to standard error.
 */
public final class StackTraceConsumer<T> implements y.a.l.b {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<>();

    @Override
    public final void a(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
