/*
 * Error consumer that discards every throwable; HomeLoadAction uses it so a failed slide request
 * ends quietly.
 */
package app.home.slider;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnorer<T> implements Consumer<Throwable> {
    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    @Override public final void accept(Throwable th) {
    }
}
