package app.listing.actions;

import retrofit2.Response;

/**
 * Shared instance that casts each value and then discards it.
 */
public final class NoOpResponseConsumer4<T> implements y.a.l.b {
    public static final NoOpResponseConsumer4 INSTANCE = new NoOpResponseConsumer4<>();

    @Override
    public final void a(Object o) {
        Response it = (Response) o;
    }
}
