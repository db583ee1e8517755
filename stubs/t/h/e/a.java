// Stand-in for androidx ActivityCompat (written t.h.e.a by the app): m = requestPermissions,
// n = shouldShowRequestPermissionRationale, answered by the framework's Activity.
package t.h.e;

import android.app.Activity;

public class a {
    public static void m(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean n(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
