package app.auth;

/**
 * Shared action that does nothing when run; reuse INSTANCE.
 */
public final class NoOpAction implements y.a.l.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
