/*
 * Click listener that dismisses the AlertDialog given to its constructor each time the view it is
 * set on is clicked.
 */
package app.auth;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public DialogCloseListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
