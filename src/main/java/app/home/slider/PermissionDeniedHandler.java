/*
 * Error consumer that passes each throwable to AppUtils.logThrowable with the fixed strings "it"
 * and "Denied", and does nothing else.
 */
package app.home.slider;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class PermissionDeniedHandler<T> implements Consumer<Throwable> {
    public static final PermissionDeniedHandler INSTANCE = new PermissionDeniedHandler();

    @Override
    public final void accept(Throwable th) {
        AppUtils.logThrowable(th, "it", "Denied");
    }
}
