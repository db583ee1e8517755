package app.home.slider;

import retrofit2.Response;

/**
 * Shared stateless callback that accepts a response of any type and ignores it.
 */
public final class EmptyResponseConsumer<T> implements y.a.l.b<Response<?>> {
    public static final EmptyResponseConsumer INSTANCE = new EmptyResponseConsumer();

    @Override
    public final void a(Response<?> apiResponse) {
    }
}
