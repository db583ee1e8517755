/*
 * Shared, stateless error callback that passes each Throwable to AppUtils.logThrowable with the
 * labels "it" and "Denied".
 */
package app.ui.callbacks;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class DeniedErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeniedErrorConsumer instance = new DeniedErrorConsumer<>();

    @Override
    public void accept(Throwable it) {
        AppUtils.logThrowable(it, "it", "Denied");
    }
}
