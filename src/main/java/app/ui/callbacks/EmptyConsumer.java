/*
 * Consumer that ignores every value, shared as one stateless INSTANCE wherever a no-op consumer is
 * needed.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;
public final class EmptyConsumer<T> implements Consumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
