/*
 * Shared Consumer that discards every value; PendingMailBoxLoader hooks it into doOnNext.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class IgnoreResponseConsumer<T> implements Consumer {
    public static final IgnoreResponseConsumer instance = new IgnoreResponseConsumer<>();

    @Override
    public void accept(Object t) {
    }
}
