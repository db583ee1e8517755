package app.home.slider;

/**
 * Shared error callback that drops every throwable, so a load failure shows nothing.
 */
public final class ThrowableIgnorer<T> implements y.a.l.b<Throwable> {
    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    @Override public final void a(Throwable th) {
    }
}
