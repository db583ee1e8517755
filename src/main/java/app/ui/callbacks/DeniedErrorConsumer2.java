/*
 * Logs any error handed to this RxJava consumer through AppUtils.logThrowable, using one shared
 * stateless instance.
 */
package app.ui.callbacks;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;
public final class DeniedErrorConsumer2<T> implements Consumer {
    public static final DeniedErrorConsumer2 instance = new DeniedErrorConsumer2();

    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable fails this cast.
        AppUtils.logThrowable((Throwable) obj, "it", "Denied");
    }
}
