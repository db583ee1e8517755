/*
 * Confirm handler of the delete dialog: it asks the watch detail activity to start the delete and
 * then closes the dialog.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;

public final class DeleteWatchClickListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public final SmartEnvelopeWatchDetailActivity activity;

  public DeleteWatchClickListener(SmartEnvelopeWatchDetailActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    SmartEnvelopeWatchDetailActivity.startDelete(this.activity);
    dialog.dismiss();
  }
}
