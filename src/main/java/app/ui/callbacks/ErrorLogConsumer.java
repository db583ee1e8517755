/*
 * Shared error callback that prints each Throwable's stack trace; AgreementLoader passes it to
 * subscribe for errors.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer<>();

    @Override
    public void accept(Throwable it) {
        it.printStackTrace();
    }
}
