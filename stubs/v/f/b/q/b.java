// Stand-in for Firebase RemoteMessage (written v.f.b.q.b): a push message as a bundle (field e) such as
// the push host delivers, built here from that bundle. q is getData: its string entries, less the
// sender ("from") and the notification keys; g is the notification (b.a, body in field a).
package v.f.b.q;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b {
    public final Bundle e;
    public a g;

    public b(Bundle bundle) {
        e = bundle;
    }

    public Map<String, String> q() {
        Map<String, String> data = new HashMap<>();
        for (String key : e.keySet()) {
            Object value = e.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith(t_2.PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public static class a {
        public final String a;

        /** packageName is not read by this stand-in. */
        public a(t_2 params, String packageName) {
            a = params.bundle.getString(t_2.PREFIX + "body");
        }
    }
}
