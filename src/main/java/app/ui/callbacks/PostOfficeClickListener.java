/*
 * Opens PostOfficeDetailActivity for the post office bound to a row. On click it reads the item
 * from the shared ObjectRef and copies its latitude, longitude, Myanmar name, Myanmar address and
 * postcode into a new PostItemModel. It stores that model in the static
 * PostOfficeDetailActivity.pendingItem and then starts the activity from the host's office
 * activity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.model.NearPostOfficeResponse;
import cybelor.com.myanmarpost.model.PostItemModel;
import cybelor.com.myanmarpost.ui.activities.PostOfficeDetailActivity;

public final class PostOfficeClickListener implements View.OnClickListener {
    public final Ref.ObjectRef<NearPostOfficeResponse> data;
    public final BindPostOfficeItem host;

    @Override
    public final void onClick(View view) {
        BindPostOfficeItem receiver = host;
        Context applicationContext = receiver.office.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        NearPostOfficeResponse pending = data.element;
        // Every value used here is required: a null item, or any null among the five fields,
        // throws before pendingItem is set or the activity is started.
        if (pending == null) {
            Intrinsics.checkNotNullParameter(pending, "data");
            throw null;
        }
        Double latitude = pending.getLatitude();
        if (latitude == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        double doubleValue = latitude.doubleValue();
        Double longitude = pending.getLongitude();
        if (longitude == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        double doubleValue1 = longitude.doubleValue();
        String nameMm = pending.getNameMm();
        if (nameMm == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String addressMm = pending.getAddressMm();
        if (addressMm == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String postcode = pending.getPostcode();
        if (postcode == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // pendingItem is set before startActivity so the detail screen can read it when it starts;
        // the intent itself carries no extras.
        PostOfficeDetailActivity.pendingItem = new PostItemModel(doubleValue, doubleValue1, nameMm, addressMm, postcode);
        // The intent is built with the application context but started from the office activity.
        receiver.office.startActivity(new Intent(applicationContext, PostOfficeDetailActivity.class));
    }

    public PostOfficeClickListener(BindPostOfficeItem host, Ref.ObjectRef<NearPostOfficeResponse> ref) {
        this.host = host;
        this.data = ref;
    }

}
