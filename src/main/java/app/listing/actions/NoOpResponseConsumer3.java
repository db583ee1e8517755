package app.listing.actions;

import retrofit2.Response;

/**
 * Shared instance that casts each value and then discards it.
 */
public final class NoOpResponseConsumer3<T> implements y.a.l.b {
    public static final NoOpResponseConsumer3 INSTANCE = new NoOpResponseConsumer3<>();

    @Override
    public final void a(Object o) {
        Response it = (Response) o;
    }
}
