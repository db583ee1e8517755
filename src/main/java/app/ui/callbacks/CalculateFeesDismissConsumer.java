package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * Closes the dialog held in the holder's onError reference and ignores the value it receives.
 */
public final class CalculateFeesDismissConsumer<T> implements y.a.l.b {
  public final CalculateFeesFunction holder;

  @Override // y.a.l.b
  public void a(Object o) {
    ((DialogInterface) this.holder.onError.e).dismiss();
  }

  public CalculateFeesDismissConsumer(CalculateFeesFunction calculateFeesFunction) {
    this.holder = calculateFeesFunction;
  }
}
