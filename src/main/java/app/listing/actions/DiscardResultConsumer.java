/*
 * Stateless Rx consumer that drops every value it receives; the single INSTANCE can be shared.
 */
package app.listing.actions;

import io.reactivex.functions.Consumer;

public final class DiscardResultConsumer<T> implements Consumer {
    public static final DiscardResultConsumer INSTANCE = new DiscardResultConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
    }
}
