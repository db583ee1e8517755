/*
 * Completion listener for a barcode detection task that ignores the result. It only rejects a null
 * task, reporting it through Intrinsics.checkNotNullParameter and then throwing. A non-null task
 * is accepted silently, whether it succeeded or failed.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheckCompleteListener<TResult> implements OnCompleteListener<List<FirebaseVisionBarcode>> {
  public static final NullCheckCompleteListener INSTANCE = new NullCheckCompleteListener<>();

  @Override // com.google.android.gms.tasks.OnCompleteListener
  public final void onComplete(Task<List<FirebaseVisionBarcode>> task) {
    if (task == null) {
      Intrinsics.checkNotNullParameter(task, "it");
      throw null;
    }
  }
}
