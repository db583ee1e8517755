// Stand-in for androidx ActivityCompat (also written t.h.e.a by the app, where the work is).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat extends t.h.e.a {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        m(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return n(activity, permission);
    }
}
