// Stand-in for androidx NotificationCompat.Builder (written t.h.e.i by the app), over the
// framework's Notification.Builder: e = setContentTitle, d = setContentText, c = setAutoCancel,
// g = setSound, a() = build; the fields u (the notification, whose icon is the small icon),
// n (colour) and f (content intent) are set directly.
package t.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class i {
    public final Notification u = new Notification();
    public int n;
    public PendingIntent f;
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private Uri sound;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public i e(CharSequence title) {
        this.title = title;
        return this;
    }

    public i d(CharSequence text) {
        this.text = text;
        return this;
    }

    public i c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public i g(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(u.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(n)
                .setAutoCancel(autoCancel)
                .setSound(sound)
                .setContentIntent(f)
                .build();
    }
}
