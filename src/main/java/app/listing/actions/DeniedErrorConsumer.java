package app.listing.actions;

import app.util2.AppUtils;

public final class DeniedErrorConsumer<T> implements y.a.l.b {
    public static final DeniedErrorConsumer INSTANCE = new DeniedErrorConsumer<>();

    @Override
    public final void a(Object o) {
        AppUtils.logThrowable((Throwable) o, "it", "Denied");
    }
}
