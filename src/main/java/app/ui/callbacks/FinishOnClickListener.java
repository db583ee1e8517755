/*
 * On a click, reports result code -1 (RESULT_OK) from SmartEnvelopeCreateActivity, finishes it,
 * and dismisses the given dialog. The result is set before finish() so that it is delivered with
 * the closing activity.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;

public final class FinishOnClickListener implements View.OnClickListener {
  public final SmartEnvelopeCreateActivity activity;
  public final AlertDialog dialog;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.activity.setResult(-1);
    this.activity.finish();
    this.dialog.dismiss();
  }

  public FinishOnClickListener(SmartEnvelopeCreateActivity smartEnvelopeCreateActivity, AlertDialog dialog) {
    this.activity = smartEnvelopeCreateActivity;
    this.dialog = dialog;
  }
}
