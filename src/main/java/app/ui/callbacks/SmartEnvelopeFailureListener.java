/*
 * Shows a short generic error toast on the smart-envelope watch screen when a task fails. The
 * exception's details are neither shown nor logged.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;

public final class SmartEnvelopeFailureListener implements OnFailureListener {
    public final SmartEnvelopeWatchActivity activity;

    public SmartEnvelopeFailureListener(SmartEnvelopeWatchActivity smartEnvelopeWatchActivity) {
        this.activity = smartEnvelopeWatchActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        // A null exception skips the toast and reaches the Kotlin null check, which throws.
        if (exception != null) {
            Toast.makeText(this.activity.getBaseContext(), "Sorry, something went wrong!", Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        }
    }
}
