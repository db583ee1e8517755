/*
 * A shared, stateless Consumer that ignores each value. Its accept(Object) still casts the value
 * to Response, so any other type throws a ClassCastException.
 */
package app.auth;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class NoOpConsumer3<T> implements Consumer {
    public static final NoOpConsumer3 INSTANCE = new NoOpConsumer3<>();

    public final void accept(Response it) {
    }

    @Override
    public void accept(Object it) {
        accept((Response) it);
    }
}
