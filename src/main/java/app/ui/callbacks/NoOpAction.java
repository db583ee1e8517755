package app.ui.callbacks;

/**
 * Shared action whose run does nothing.
 */
public final class NoOpAction implements y.a.l.a {
    public static final NoOpAction INSTANCE=new NoOpAction();

    @Override
    public final void run() {
    }
}
