/*
 * Consumer for slide responses that ignores each one; HomeLoadAction uses INSTANCE in doOnNext, so
 * responses pass on to SliderLoader unchanged.
 */
package app.home.slider;

import app.model.SlideResponse;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class NoOpResponseConsumer<T> implements Consumer<Response<SlideResponse>> {

    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    @Override
    public final void accept(Response<SlideResponse> apiResponse) {
    }
}
