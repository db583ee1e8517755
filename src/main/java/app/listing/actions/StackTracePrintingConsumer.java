/*
 * Shared Rx error consumer that casts its input to Throwable and prints its stack trace to
 * standard error.
 */
package app.listing.actions;

import io.reactivex.functions.Consumer;

public final class StackTracePrintingConsumer<T> implements Consumer {
    public static final StackTracePrintingConsumer INSTANCE = new StackTracePrintingConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
