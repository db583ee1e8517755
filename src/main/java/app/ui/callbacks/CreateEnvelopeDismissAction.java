package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * Closes the dialog held by CreateEnvelopeAction; the result and error handlers close it too.
 */
public final class CreateEnvelopeDismissAction implements y.a.l.a {
  public final CreateEnvelopeAction owner;

  public CreateEnvelopeDismissAction(CreateEnvelopeAction owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ((DialogInterface)owner.dataRef.element).dismiss();
  }
}
