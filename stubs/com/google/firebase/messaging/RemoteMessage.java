// Stand-in for Firebase RemoteMessage: a push message as a bundle such as the push host delivers, built
// here from that bundle. getData gives its string entries, less the sender ("from") and the
// notification keys; notification is its notification part, once read.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only "from" and notification keys are left out, whereas Firebase also drops its
            // reserved keys, such as those starting with "google." or "gcm.".
            if (value instanceof String && !key.equals("from") && !key.startsWith(NotificationParams.PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public static class Notification {
        public final String body;

        /** packageName is not read by this stand-in. */
        public Notification(NotificationParams params, String packageName) {
            body = params.bundle.getString(NotificationParams.PREFIX + "body");
        }
    }
}
