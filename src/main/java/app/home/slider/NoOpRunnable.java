package app.home.slider;

/**
 * Shared stateless action whose run does nothing.
 */
public final class NoOpRunnable implements y.a.l.a {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override public final void run() {
    }
}
