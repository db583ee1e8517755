package app.auth;

/**
 * Shared action that does nothing when run; reuse INSTANCE.
 */
public final class NoOpAction4 implements y.a.l.a {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    @Override
    public final void run() {

    }
}
