package app.ui.callbacks;

import android.content.DialogInterface;

public final class DismissDialogErrorConsumer<T> implements y.a.l.b {
  public final CalculateFeesFunction holder;

  @Override // y.a.l.b
  public void a(Object o) {
    // The dialog is dismissed before the trace is printed, so an error never leaves it open.
    Throwable th2 = (Throwable) o;
    ((DialogInterface) this.holder.onError.e).dismiss();
    th2.printStackTrace();
  }

  public DismissDialogErrorConsumer(CalculateFeesFunction calculateFeesFunction) {
    this.holder = calculateFeesFunction;
  }
}
