package app.ui.callbacks;

/**
 * Shared no-op action for places that need one but should do nothing.
 */
public final class EmptyRunnable implements y.a.l.a {
    public final static EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
