/*
 * Receives a coordinate and stores x as latitude and y as longitude on the mail box activity, logs
 * both and calls moveToLocation with them. The fields are written before the call, so they already
 * hold the new position when it runs.
 */
package app.ui.callbacks;

import android.util.Log;

import app.util.Coordinate;
import app.util.CoordinateCallback;
import cybelor.com.myanmarpost.ui.activities.MailBoxActivity;

public final class LocationCallback implements CoordinateCallback {
  public final MailBoxActivity activity;

  @Override
  public void onCoordinate(Coordinate coordinate) {
    // x maps to latitude and y to longitude; swapping them would move to the wrong place.
    double d = activity.latitude = coordinate.x;
    activity.longitude = coordinate.y;
    Log.e("latitude", String.valueOf(d));
    Log.e("Longitude", String.valueOf(activity.longitude));
    activity.moveToLocation(activity.latitude, activity.longitude);
  }

  public LocationCallback(MailBoxActivity activity) {
    this.activity = activity;
  }
}
