/*
 * Error handler for PostOfficeFetchAction. It dismisses the SelfLocatingNearestPostOfficeFragment
 * progress dialog, if present, sets the field to null and logs the throwable under the tag
 * "Denied".
 */
package app.listing.actions;

import android.app.ProgressDialog;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class PostOfficeErrorConsumer<T> implements Consumer {
    public final PostOfficeFetchAction action;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        if (this.action.fragment.progressDialog != null) {
            ProgressDialog progressDialog = this.action.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Clearing the field lets later code detect that no dialog is showing and keeps it
            // from being dismissed twice.
            this.action.fragment.progressDialog = null;
        }
        // The dialog is always handled before logging, so a cast failure here still leaves the
        // dialog closed.
        AppUtils.logThrowable((Throwable) it, "it", "Denied");
    }

    public PostOfficeErrorConsumer(PostOfficeFetchAction postOfficeFetchAction) {
        this.action = postOfficeFetchAction;
    }
}
