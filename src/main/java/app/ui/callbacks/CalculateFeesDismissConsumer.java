/*
 * holder.dialogRef.element must hold a dialog before a value arrives; any other object fails the
 * cast, and null throws on dismiss.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import io.reactivex.functions.Consumer;

/**
 * Closes the dialog held in the holder's dialogRef reference and ignores the value it receives.
 */
public final class CalculateFeesDismissConsumer<T> implements Consumer {
  public final CalculateFeesFunction holder;

  @Override // Consumer
  public void accept(Object o) {
    ((DialogInterface) this.holder.dialogRef.element).dismiss();
  }

  public CalculateFeesDismissConsumer(CalculateFeesFunction calculateFeesFunction) {
    this.holder = calculateFeesFunction;
  }
}
