/*
 * owner.dataRef.element must hold a dialog by the time run is called; another object fails the
 * cast, and null throws on dismiss.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import io.reactivex.functions.Action;

/**
 * Closes the dialog held by CreateEnvelopeAction; the result and error handlers close it too.
 */
public final class CreateEnvelopeDismissAction implements Action {
  public final CreateEnvelopeAction owner;

  public CreateEnvelopeDismissAction(CreateEnvelopeAction owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ((DialogInterface)owner.dataRef.element).dismiss();
  }
}
