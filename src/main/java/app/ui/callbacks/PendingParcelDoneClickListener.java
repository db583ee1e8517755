/*
 * Click handler that closes PendingParcelActivity with result code -1, the value of
 * Activity.RESULT_OK. It passes an Intent whose "Result" extra is "Done", so the calling activity
 * receives that result.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import cybelor.com.myanmarpost.ui.activities.PendingParcelActivity;

public final class PendingParcelDoneClickListener implements View.OnClickListener {
    public final PendingParcelActivity activity;

    public PendingParcelDoneClickListener(PendingParcelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("Result", "Done");
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
