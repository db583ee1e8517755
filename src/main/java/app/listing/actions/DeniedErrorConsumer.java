/*
 * Error handler that passes the received Throwable to AppUtils.logThrowable with "it" and
 * "Denied"; it is stateless, so one INSTANCE is shared.
 */
package app.listing.actions;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class DeniedErrorConsumer<T> implements Consumer {
    public static final DeniedErrorConsumer INSTANCE = new DeniedErrorConsumer<>();

    @Override
    public final void accept(Object o) {
        AppUtils.logThrowable((Throwable) o, "it", "Denied");
    }
}
