/*
 * Handles the parcel search response for a SearchCodeRequestAction and always dismisses the
 * owner's dialog first. On HTTP 200 it looks through the returned parcels for tracking codes equal
 * to the owner's note and opens PendingParcelActivity for each match. An empty list or no match
 * shows a "No Matching Tracking Code" alert. Any other status shows "Cannot connect to Server",
 * and a null body throws through Intrinsics.throwNpe.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.app.Activity;

import app.model.DataItem;
import app.model.ParcelResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.PendingParcelActivity;
import retrofit2.Response;

public final class PendingParcelMatchConsumer<T> implements Consumer {
    public final SearchCodeRequestAction owner;

    @Override
    public void accept(Object t) {
        Response it = (Response) t;
        this.owner.dialog.dismiss();
        Activity activity;
        if (it.raw().code() == 200) {
            Object obj = it.body();
            if (obj != null) {
                // An empty data list returns here with the alert, before the loop.
                if (((ParcelResponse) obj).getData().isEmpty()) {
                    activity = this.owner.activity;
                    AppHelpers.alert(activity, "No Matching Tracking Code", "", null, 4).show();
                    return;
                }
                obj = it.body();
                if (obj != null) {
                    boolean match = false;
                    for (DataItem dataItem : ((ParcelResponse) obj).getData()) {
                        // areEqual uses equals and accepts nulls, so a null code matches only a
                        // null note. The loop does not stop at the first hit, so two matching
                        // items start two activities.
                        if (!Intrinsics.areEqual(dataItem.getTracking_code(), this.owner.note)) {
                            continue;
                        } else {
                            activity = this.owner.activity;
                            activity.startActivity(PendingParcelActivity.createIntent(activity, dataItem.getId()));
                            match = true;
                        }
                    }
                    // One or more matches return without an alert; zero matches fall through to
                    // it.
                    if (match) {
                        return;
                    }
                    activity = this.owner.activity;
                    AppHelpers.alert(activity, "No Matching Tracking Code", "", null, 4).show();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Reached for every status other than 200.
        activity = this.owner.activity;
        AppHelpers.alert(activity, "", "Cannot connect to Server", null, 4).show();
    }

    public PendingParcelMatchConsumer(SearchCodeRequestAction owner) {
        this.owner = owner;
    }
}
