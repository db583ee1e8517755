/*
 * Completion callback for a barcode-detection task, shared through one stateless INSTANCE.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeTaskCompleteListener<TResult> implements OnCompleteListener<List<FirebaseVisionBarcode>> {
    public static final BarcodeTaskCompleteListener INSTANCE = new BarcodeTaskCompleteListener<>();

    @Override
    public final void onComplete(Task<List<FirebaseVisionBarcode>> task) {
        // Any non-null task returns at once without its result being read. Only a null task
        // reaches the Kotlin null check, which throws.
        if (task != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(task, "it");
        throw null;
    }
}
