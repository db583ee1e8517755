package app.auth;

import android.view.View;

/**
 * Closes the dialog it was built with on any click.
 */
public final class DismissClickListener5 implements View.OnClickListener {
  public final t.b.k.i dialog;

  public DismissClickListener5(t.b.k.i dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
