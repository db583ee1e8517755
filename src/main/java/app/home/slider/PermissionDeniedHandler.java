package app.home.slider;

/**
 * Shared stateless error callback; one instance serves every subscription.
 */
public final class PermissionDeniedHandler<T> implements y.a.l.b<Throwable> {
    public static final PermissionDeniedHandler INSTANCE = new PermissionDeniedHandler();

    @Override
    public final void a(Throwable th) {
        v.a.a.a.a.D(th, "it", "Denied");
    }
}
