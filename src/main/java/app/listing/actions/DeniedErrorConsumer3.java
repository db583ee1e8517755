/*
 * Stateless error handler that sends each Throwable to AppUtils.logThrowable with "it" and
 * "Denied"; a non-Throwable argument fails the cast.
 */
package app.listing.actions;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class DeniedErrorConsumer3<T> implements Consumer {
    public static final DeniedErrorConsumer3 INSTANCE = new DeniedErrorConsumer3<>();

    @Override
    public final void accept(Object o) {
        AppUtils.logThrowable((Throwable) o, "it", "Denied");
    }
}
