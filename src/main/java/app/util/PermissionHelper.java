package app.util;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

public class PermissionHelper {

  public Activity activity;

  public PermissionHelper(Activity activity)
  {
    this.activity = activity;
  }

  //Check Camera Permission
  public void checkAndRequestPermissions() {
    // If this CAMERA check passes, only a toast shows. Otherwise all four permissions are
    // requested with code 3, and the result handler must match that code.
    if ( t.h.e.a.n(activity, Manifest.permission.CAMERA)){
      Toast.makeText(activity, "Permission denied", Toast.LENGTH_LONG).show();
    } else {
      t.h.e.a.m(activity, new String[]{
          Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION

      }, 3);
    }
  }
}
