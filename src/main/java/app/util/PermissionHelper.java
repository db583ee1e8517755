/*
 * Requests camera, storage-write and location permissions for one activity.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {

  public Activity activity;

  public PermissionHelper(Activity activity)
  {
    this.activity = activity;
  }

  //Check Camera Permission
  public void checkAndRequestPermissions() {
    // After an earlier camera refusal the system wants a rationale; then only a toast is shown and
    // nothing is requested.
    if ( ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)){
      Toast.makeText(activity, "Permission denied", Toast.LENGTH_LONG).show();
    } else {
      // The result reaches the activity's onRequestPermissionsResult with request code 3.
      ActivityCompat.requestPermissions(activity, new String[]{
          Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION

      }, 3);
    }
  }
}
