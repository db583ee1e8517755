package app.listing.actions;

/**
 * Shared instance that casts each value and then discards it.
 */
public final class NoOpResponseConsumer<T> implements y.a.l.b {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer<>();

    @Override
    public final void a(Object o) {
        g0.d0_2 it = (g0.d0_2) o;
    }
}
