/*
 * Dismisses the PendingMailLoader's loading dialog whenever it receives a value, ignoring the
 * value itself.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class CloseDialogConsumer<T> implements Consumer {
  public final PendingMailLoader holder;

  @Override // Consumer
  public void accept(Object o) {
    this.holder.dialog.dismiss();
  }

  public CloseDialogConsumer(PendingMailLoader pendingMailLoader) {
    this.holder = pendingMailLoader;
  }
}
