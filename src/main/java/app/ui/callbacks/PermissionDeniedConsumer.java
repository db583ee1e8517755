/*
 * Error handler for a HistoryLoader request: it dismisses the loader's dialog and logs the
 * throwable's localized message under the tag Denied. String.valueOf turns a null message into the
 * text null instead of failing.
 */
package app.ui.callbacks;

import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity.HistoryLoader;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PermissionDeniedConsumer<T> implements Consumer {
    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        owner.dialog.dismiss();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        Log.d("Denied", String.valueOf(it.getLocalizedMessage()));
    }
    public PermissionDeniedConsumer(HistoryLoader owner) {
        this.owner = owner;
    }
    public final HistoryLoader owner;
}
