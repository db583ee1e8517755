/*
 * Stateless Rx consumer that ignores every value passed to it, shared through INSTANCE.
 */
package app.listing.actions;

import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumer<T> implements Consumer {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
    }
}
