package app.auth;

/**
 * Shared action that does nothing when run; reuse INSTANCE.
 */
public final class NoOpAction2 implements y.a.l.a {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public final void run() {
    }
}
