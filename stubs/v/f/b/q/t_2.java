// Stand-in for Firebase messaging NotificationParams (written v.f.b.q.t_2): the notification part of a
// message's bundle, the keys that start with "notification." (d is isNotification).
package v.f.b.q;

import android.os.Bundle;

public final class t_2 {
    static final String PREFIX = "notification.";
    final Bundle bundle;

    public t_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean d(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }
}
