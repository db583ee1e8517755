// Stand-in for Firebase FirebaseMessagingService. No push service here: a message comes in when the
// service is started with it as the intent's extras (as the push host hands it on), or when e is called
// with a v.f.b.q.b built from such a bundle. e is onMessageReceived and g onNewToken as the app writes them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import v.f.b.q.b;

public class FirebaseMessagingService extends Service {
    public void e(b message) {
    }

    public void g(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            e(new b(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
