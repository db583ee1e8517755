/*
 * Error callback for the fee calculation. It closes the dialog stored in the
 * CalculateFeesFunction's dialogRef, then prints the Throwable's stack trace, so the dialog also
 * closes when the request fails.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import io.reactivex.functions.Consumer;

public final class DismissDialogErrorConsumer<T> implements Consumer {
  public final CalculateFeesFunction holder;

  @Override // Consumer
  public void accept(Object o) {
    Throwable th2 = (Throwable) o;
    ((DialogInterface) this.holder.dialogRef.element).dismiss();
    th2.printStackTrace();
  }

  public DismissDialogErrorConsumer(CalculateFeesFunction calculateFeesFunction) {
    this.holder = calculateFeesFunction;
  }
}
