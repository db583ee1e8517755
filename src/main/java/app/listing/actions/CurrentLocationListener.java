/*
 * Receives the device coordinate and stores it on SelfLocatingNearestPostOfficeFragment as the
 * pending position. It then centres the map there, relabels any open progress dialog and hands a
 * PostOfficeFetchAction to AppHelpers.runRequest. The fetch action reads the pending fields only
 * when it runs, so they must be written before the request is started, as this method does.
 */
package app.listing.actions;

import app.util.AppHelpers;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import app.util.Coordinate;
import app.util.CoordinateCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.fragments.SelfLocatingNearestPostOfficeFragment;

public final class CurrentLocationListener implements CoordinateCallback {
    public final SelfLocatingNearestPostOfficeFragment fragment;

    @Override // app.util.CoordinateCallback
    public void onCoordinate(Coordinate coordinate) {
        // x is taken as latitude and y as longitude; PostOfficeFetchAction later sends these same
        // two fields to the branch lookup.
        fragment.pendingLatitude = coordinate.x;
        fragment.pendingLongitude = coordinate.y;
        Log.e("latitude", String.valueOf(fragment.pendingLatitude));
        Log.e("Longitude", String.valueOf(this.fragment.pendingLongitude));
        fragment.moveMapTo(fragment.pendingLatitude, fragment.pendingLongitude);
        String message = fragment.getResources().getString(R.string.message_getting_nearby_department);
        Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.st\u2026etting_nearby_department)");
        // The message is changed only when a dialog is already open; no dialog is created here.
        if (fragment.progressDialog != null) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage(message);
            }
        }
        // The counter starts at 1 and is shared by reference with the fetch action, which sends
        // its current element as the third argument of getNearbyBranches.
        Ref.IntRef attemptCounter = new Ref.IntRef();
        attemptCounter.element = 1;
        Context context = fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            AppHelpers.runRequest(context, null, new PostOfficeFetchAction(fragment, attemptCounter), 1);
            return;
        }
        // A fragment with no attached context throws a NullPointerException instead of starting
        // the request.
        Intrinsics.throwNpe();
        throw null;
    }

    public CurrentLocationListener(SelfLocatingNearestPostOfficeFragment fragment) {
        this.fragment = fragment;
    }
}
