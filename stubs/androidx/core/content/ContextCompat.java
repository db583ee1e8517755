// Stand-in for androidx ContextCompat (also written t.h.f.a by the app, where the work is).
package androidx.core.content;

import android.content.Context;

public class ContextCompat extends t.h.f.a {
    public static int checkSelfPermission(Context context, String permission) {
        return a(context, permission);
    }
}
