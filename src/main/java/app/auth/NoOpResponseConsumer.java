package app.auth;

/**
 * Ignores every response. It holds no state, so one shared instance serves all callers.
 */
public final class NoOpResponseConsumer<T> implements y.a.l.b<g0.d0_2> {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer<>();

    @Override
    public final void a(g0.d0_2 response) {
    }
}
