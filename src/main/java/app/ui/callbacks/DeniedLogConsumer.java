/*
 * Error callback for a SearchCodeRequestAction request: it closes the owner's dialog first, then
 * logs the error.
 */
package app.ui.callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeniedLogConsumer<T> implements Consumer<Throwable> {
    public final SearchCodeRequestAction owner;

    @Override
    public void accept(Throwable t) {
        this.owner.dialog.dismiss();
        Intrinsics.checkExpressionValueIsNotNull(t, "it");
        // String.valueOf turns a null message into the text "null", so Log.d always gets a string.
        Log.d("Denied", String.valueOf(t.getLocalizedMessage()));
    }

    public DeniedLogConsumer(SearchCodeRequestAction owner) {
        this.owner = owner;
    }
}
