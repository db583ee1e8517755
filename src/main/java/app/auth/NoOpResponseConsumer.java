package app.auth;

import retrofit2.Response;

/**
 * Ignores every response. It holds no state, so one shared instance serves all callers.
 */
public final class NoOpResponseConsumer<T> implements y.a.l.b<Response> {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer<>();

    @Override
    public final void a(Response response) {
    }
}
