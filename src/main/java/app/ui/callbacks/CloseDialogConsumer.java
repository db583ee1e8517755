package app.ui.callbacks;

/**
 * Closes the holder's dialog and ignores the value it is given.
 */
public final class CloseDialogConsumer<T> implements y.a.l.b {
  public final PendingMailLoader holder;

  @Override // y.a.l.b
  public void a(Object o) {
    this.holder.dialog.dismiss();
  }

  public CloseDialogConsumer(PendingMailLoader pendingMailLoader) {
    this.holder = pendingMailLoader;
  }
}
