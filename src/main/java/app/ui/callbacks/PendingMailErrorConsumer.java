/*
 * An RxJava error consumer for the pending mail loader. It receives the failure as an Object,
 * casts it to Throwable, and acts on the loader's dialog field.
 */
package app.ui.callbacks;

import android.util.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the loader's dialog, then logs the Throwable's localized message under the tag "Denied".
 */
public final class PendingMailErrorConsumer<T> implements Consumer {
    public final PendingMailLoader holder;

    public PendingMailErrorConsumer(PendingMailLoader pendingMailLoader) {
        this.holder = pendingMailLoader;
    }

    @Override
    public final void accept(Object o) {
        // A value that is not a Throwable fails this cast before the dialog is dismissed.
        Throwable it = (Throwable) o;
        // Dismiss runs first, so the dialog closes even when the log step does not complete.
        this.holder.dialog.dismiss();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // String.valueOf turns a null localized message into the text "null" instead of passing
        // null to Log.d.
        Log.d("Denied", String.valueOf(it.getLocalizedMessage()));
    }
}
