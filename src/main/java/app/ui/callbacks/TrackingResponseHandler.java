/*
 * Handles the tracking-code lookup response. A raw HTTP 200 opens the detail screen built from the
 * response body, and any other status shows a "Cannot connect to Server" alert on the owner's
 * activity.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.app.Activity;

import app.model.TrackingResponse;

import retrofit2.Response;

import io.reactivex.functions.Consumer;
import cybelor.com.myanmarpost.ui.activities.SearchDetailTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.activities.SearchTrackingCodeActivity;

public final class TrackingResponseHandler<T> implements Consumer {
    public final SearchTrackingCodeActivity.TrackRequest owner;

    @Override
    public void accept(Object o) {
        Response apiResponse = (Response) o;
        if (apiResponse.raw().code() == 200) {
            TrackingResponse trackingResponse = (TrackingResponse) apiResponse.body();
            Activity activity = this.owner.activity;
            // When the body is null, the intent argument passed to startActivity is null.
            activity.startActivity(trackingResponse != null ? SearchDetailTrackingCodeActivity.createIntent(activity, trackingResponse) : null);
            return;
        }
        AppHelpers.alert(this.owner.activity, "", "Cannot connect to Server", null, 4).show();
    }

    public TrackingResponseHandler(SearchTrackingCodeActivity.TrackRequest trackingCodeOwner) {
        this.owner = trackingCodeOwner;
    }
}
