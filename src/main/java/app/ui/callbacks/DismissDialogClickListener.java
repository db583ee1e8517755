package app.ui.callbacks;

import android.view.View;

/**
 * Closes the given dialog on any click of the view.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
  public final t.b.k.i dialog;

  public DismissDialogClickListener(t.b.k.i dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}
