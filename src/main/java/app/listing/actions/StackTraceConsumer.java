/*
 * Error handler that prints the received Throwable's stack trace; an argument that is not a
 * Throwable fails the cast.
 */
package app.listing.actions;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer<T> implements Consumer {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<>();

    @Override
    public final void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
