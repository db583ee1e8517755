/*
 * Shared Consumer that accepts any value and ignores it, kept as one instance.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class EmptyResponseConsumer2<T> implements Consumer {
    public static final EmptyResponseConsumer2 instance = new EmptyResponseConsumer2<>();

    @Override
    public void accept(Object t) {
    }
}
