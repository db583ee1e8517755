/*
 * Logs an error Throwable through AppUtils.logThrowable with "it" and "Denied";
 * InventoryLoadFunction uses its shared INSTANCE as the subscription's error handler.
 */
package app.listing.actions;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class DeniedErrorConsumer2<T> implements Consumer {
    public static final DeniedErrorConsumer2 INSTANCE = new DeniedErrorConsumer2<>();

    @Override
    public final void accept(Object o) {
        AppUtils.logThrowable((Throwable) o, "it", "Denied");
    }
}
