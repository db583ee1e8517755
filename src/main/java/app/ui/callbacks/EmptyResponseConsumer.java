/*
 * Shared Consumer that accepts any value and ignores it, kept as one instance.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class EmptyResponseConsumer<T> implements Consumer {
    public static final EmptyResponseConsumer instance = new EmptyResponseConsumer<>();

    @Override
    public void accept(Object t) {
    }
}
