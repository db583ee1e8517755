package app.auth;

/**
 * Does nothing when run. It is stateless, so one shared instance is reused.
 */
public final class NoOpAction5 implements y.a.l.a {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    @Override
    public final void run() {
    }
}
