package app.home.slider;

import app.model.SlideResponse;

import retrofit2.Response;

/**
 * Shared stateless callback that receives a slide response and ignores it.
 */
public final class NoOpResponseConsumer<T> implements y.a.l.b<Response<SlideResponse>> {

    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    @Override
    public final void a(Response<SlideResponse> apiResponse) {
    }
}
