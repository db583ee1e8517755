package app.listing.actions;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every item, shared through INSTANCE.
 */
public final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
    }
}
