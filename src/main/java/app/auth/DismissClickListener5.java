/*
 * Click listener holding one AlertDialog and calling dismiss on it on every click of the view it
 * is attached to.
 */
package app.auth;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener5 implements View.OnClickListener {
  public final AlertDialog dialog;

  public DismissClickListener5(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
