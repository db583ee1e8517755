/*
 * Rx consumer that ignores every Response; INSTANCE is shared as a no-op doOnNext hook.
 */
package app.auth;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class NoOpResponseConsumer<T> implements Consumer<Response> {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer<>();

    @Override
    public final void accept(Response response) {
    }
}
