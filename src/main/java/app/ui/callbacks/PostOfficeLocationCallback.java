/*
 * Receives the device position for the post office detail screen. It stores that position on the
 * activity, closes any open progress dialog, and opens a map directions view.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import app.util.Coordinate;
import app.util.CoordinateCallback;

import app.util.AppUtils;

import cybelor.com.myanmarpost.ui.activities.PostOfficeDetailActivity;

public final class PostOfficeLocationCallback implements CoordinateCallback {
    public final PostOfficeDetailActivity activity;

    public PostOfficeLocationCallback(PostOfficeDetailActivity postOfficeDetailActivity) {
        this.activity = postOfficeDetailActivity;
    }

    @Override
    public void onCoordinate(Coordinate coordinate) {
        // Coordinate x is stored as the latitude and y as the longitude, and the URL below reads
        // them back from the activity in that order.
        this.activity.lastLatitude = coordinate.x;
        this.activity.lastLongitude = coordinate.y;
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field lets a later callback skip the dismiss instead of dismissing the
            // same dialog again.
            this.activity.progressDialog = null;
        }
        // Opens directions from the current position to the post office.
        String directionUrl = AppUtils.newBuilderWith("http://maps.google.com/maps?saddr=").append(this.activity.lastLatitude).append(",").append(this.activity.lastLongitude)
                .append("&daddr=").append(this.activity.latitude).append(",").append(this.activity.longitude).toString();
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(directionUrl)));
    }
}
