/*
 * Failure listener for a Google Play services Task that shows a short "Sorry, something went
 * wrong!" toast using the activity's base context. The exception's details are neither shown nor
 * logged. A null exception is rejected through Intrinsics.checkNotNullParameter and then thrown.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;

public final class ToastFailureListener implements OnFailureListener {
    public final SmartEnvelopeCreateActivity activity;

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        if (exc != null) {
            Toast.makeText(this.activity.getBaseContext(), "Sorry, something went wrong!", Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.checkNotNullParameter(exc, "it");
            throw null;
        }
    }

    public ToastFailureListener(SmartEnvelopeCreateActivity smartEnvelopeCreateActivity) {
        this.activity = smartEnvelopeCreateActivity;
    }
}
