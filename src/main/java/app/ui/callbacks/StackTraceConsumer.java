/*
 * Shared error callback that prints each Throwable's stack trace to standard error.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer<T> implements Consumer<Throwable> {
    public static final StackTraceConsumer instance = new StackTraceConsumer<>();

    @Override
    public void accept(Throwable it) {
        it.printStackTrace();
    }
}
