package app.ui.callbacks;

/**
 * Shared stateless instance whose run does nothing. Reuse INSTANCE rather than allocating.
 */
public final class EmptyRunnable3 implements y.a.l.a {
    public static final EmptyRunnable3 INSTANCE = new EmptyRunnable3();

    @Override
    public final void run() {
    }
}
