/*
 * Error handler for NearbyPostOfficeFetchAction. It closes and forgets the fragment's progress
 * dialog, if one is open, and then logs the throwable under the tag "Denied".
 */
package app.listing.actions;

import android.app.ProgressDialog;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class NearestPostOfficeErrorConsumer<T> implements Consumer {
    public final NearbyPostOfficeFetchAction action;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        if (this.action.fragment.progressDialog != null) {
            ProgressDialog progressDialog = this.action.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The field is cleared after the dismiss, so later code sees no dialog and does not
            // dismiss it again.
            this.action.fragment.progressDialog = null;
        }
        // The input is cast to Throwable; any other type throws ClassCastException after the
        // dialog has been handled.
        AppUtils.logThrowable((Throwable) it, "it", "Denied");
    }

    public NearestPostOfficeErrorConsumer(NearbyPostOfficeFetchAction nearbyPostOfficeFetchAction) {
        this.action = nearbyPostOfficeFetchAction;
    }
}
