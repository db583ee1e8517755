package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * On failure closes the dialog and only prints the stack trace; the user sees no message.
 */
public final class DialogErrorHandler<T> implements y.a.l.b {
  public final CreateEnvelopeAction action;

  public DialogErrorHandler(CreateEnvelopeAction action) {
    this.action = action;
  }

  @Override
  public void a(Object o) {
    Throwable t = (Throwable) o;
    ((DialogInterface)action.dataRef.element).dismiss();
    t.printStackTrace();
  }
}
