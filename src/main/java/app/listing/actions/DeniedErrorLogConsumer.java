/*
 * Shared Rx error consumer that casts its input to Throwable and logs it through
 * AppUtils.logThrowable under the tag "Denied".
 */
package app.listing.actions;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class DeniedErrorLogConsumer<T> implements Consumer {
    public static final DeniedErrorLogConsumer INSTANCE = new DeniedErrorLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        AppUtils.logThrowable((Throwable) it, "it", "Denied");
    }
}
