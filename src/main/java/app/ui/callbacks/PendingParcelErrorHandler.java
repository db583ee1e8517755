/*
 * Error consumer for the pending-parcel request. It hides the loading_indicator progress bar of
 * the loader's activity and logs the error's localized message under the tag Denied.
 */
package app.ui.callbacks;

import android.view.View;
import android.util.Log;
import android.widget.ProgressBar;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
public final class PendingParcelErrorHandler<T> implements Consumer {
    public final PendingParcelLoader loader;

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        ProgressBar progressBar = (ProgressBar) this.loader.activity.findCachedViewById(ViewIds.loading_indicator);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "loading_indicator");
        // GONE, so the indicator also gives up its layout space.
        progressBar.setVisibility(View.GONE);
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        // String.valueOf keeps Log.d from receiving null when the Throwable has no message; the
        // text "null" is logged instead.
        Log.d("Denied", String.valueOf(th.getLocalizedMessage()));
    }

    public PendingParcelErrorHandler(PendingParcelLoader loader) {
        this.loader = loader;
    }
}
