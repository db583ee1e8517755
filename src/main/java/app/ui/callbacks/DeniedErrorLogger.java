/*
 * Error consumer, shared as one stateless INSTANCE, that passes each Throwable to
 * AppUtils.logThrowable with the labels "it" and "Denied".
 */
package app.ui.callbacks;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;
public final class DeniedErrorLogger<T> implements Consumer {
    public static final DeniedErrorLogger INSTANCE = new DeniedErrorLogger<>();

    @Override
    public void accept(Object o) {
        AppUtils.logThrowable((Throwable) o, "it", "Denied");
    }
}
