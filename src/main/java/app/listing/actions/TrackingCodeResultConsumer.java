/*
 * Handles the result of a tracking-code lookup made by TrackingFragment.TrackRequest. On status
 * 200, it builds an intent for SearchDetailTrackingCodeActivity from the body and starts it from
 * the owner's fragment. Any other status shows an alert reading "Cannot connect to Server" with an
 * empty title.
 */
package app.listing.actions;

import app.util.AppHelpers;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.TrackingResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import cybelor.com.myanmarpost.ui.activities.SearchDetailTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.fragments.TrackingFragment;

public final class TrackingCodeResultConsumer<T> implements Consumer {
    public final TrackingFragment.TrackRequest owner;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Response it = (Response) obj;
        Intent intent = null;
        // The HTTP code is read from the raw response, so only exactly 200 counts as success;
        // other 2xx codes show the alert.
        if (it.raw().code() == 200) {
            TrackingResponse trackingResponse = (TrackingResponse) it.body();
            Fragment fragment = this.owner.fragment;
            if (trackingResponse != null) {
                Context context = fragment.getContext();
                // A detached fragment with no context throws a NullPointerException before any
                // activity is started.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                intent = SearchDetailTrackingCodeActivity.createIntent(context, trackingResponse);
            }
            fragment.startActivity(intent);
            return;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so the alert is shown only while it is attached.
        FragmentActivity activity = this.owner.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // The null final argument is passed on unchanged, and the dialog returned by
        // AppHelpers.alert is shown at once.
        AppHelpers.alert(activity, "", "Cannot connect to Server", null).show();
    }

    public TrackingCodeResultConsumer(TrackingFragment.TrackRequest trackingCodeOwner) {
        this.owner = trackingCodeOwner;
    }
}
