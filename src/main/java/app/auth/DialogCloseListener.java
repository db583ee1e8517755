package app.auth;

import android.view.View;

/**
 * Closes the dialog it was built with on any click.
 */
public final class DialogCloseListener implements View.OnClickListener {
  public final t.b.k.i dialog;

  public DialogCloseListener(t.b.k.i dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
