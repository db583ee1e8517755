package app.home.slider;

import g0.d0_2;

/**
 * Shared stateless callback that accepts a response of any type and ignores it.
 */
public final class EmptyResponseConsumer<T> implements y.a.l.b<d0_2<?>> {
    public static final EmptyResponseConsumer INSTANCE = new EmptyResponseConsumer();

    @Override
    public final void a(d0_2<?> apiResponse) {
    }
}
