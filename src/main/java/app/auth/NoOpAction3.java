package app.auth;

/**
 * Shared action that does nothing when run; reuse INSTANCE.
 */
public final class NoOpAction3 implements y.a.l.a {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    @Override
    public final void run() {

    }
}
