package app.home.slider;

import app.model.SlideResponse;

import g0.d0_2;

/**
 * Shared stateless callback that receives a slide response and ignores it.
 */
public final class NoOpResponseConsumer<T> implements y.a.l.b<d0_2<SlideResponse>> {

    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    @Override
    public final void a(d0_2<SlideResponse> apiResponse) {
    }
}
