package app.home.slider;

/**
 * Shared stateless action with an empty run, for callbacks that need one.
 */
public final class EmptyRunnable implements y.a.l.a {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override public final void run() {
    }
}
