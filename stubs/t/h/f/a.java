// Stand-in for androidx ContextCompat (written t.h.f.a by the app): a(Context, String) =
// checkSelfPermission, answered by the framework.
package t.h.f;

import android.content.Context;

public class a {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
