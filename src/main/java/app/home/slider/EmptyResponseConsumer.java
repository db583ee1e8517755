/*
 * Consumer that takes any Retrofit response and ignores it; INSTANCE is one shared object with no
 * state.
 */
package app.home.slider;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class EmptyResponseConsumer<T> implements Consumer<Response<?>> {
    public static final EmptyResponseConsumer INSTANCE = new EmptyResponseConsumer();

    @Override
    public final void accept(Response<?> apiResponse) {
    }
}
