/*
 * Error path of the create-envelope request. It closes the progress dialog held by
 * CreateEnvelopeAction and prints the stack trace, with no message shown to the user.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import io.reactivex.functions.Consumer;

public final class DialogErrorHandler<T> implements Consumer {
  public final CreateEnvelopeAction action;

  public DialogErrorHandler(CreateEnvelopeAction action) {
    this.action = action;
  }

  @Override
  public void accept(Object o) {
    Throwable t = (Throwable) o;
    ((DialogInterface)action.dataRef.element).dismiss();
    t.printStackTrace();
  }
}
