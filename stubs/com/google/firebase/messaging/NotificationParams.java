// Stand-in for Firebase messaging NotificationParams: the notification part of a message's bundle, the
// keys that start with "notification.".
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    static final String PREFIX = "notification.";
    final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotification(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }
}
