/*
 * Accepts a Retrofit Response and ignores it; the single shared INSTANCE holds no state.
 */
package app.listing.actions;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class NoOpResponseConsumer3<T> implements Consumer {
    public static final NoOpResponseConsumer3 INSTANCE = new NoOpResponseConsumer3<>();

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
    }
}
