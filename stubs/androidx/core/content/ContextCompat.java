// Stand-in for androidx ContextCompat: checkSelfPermission, answered by the framework.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    /**
     * No null check here; androidx throws for a null permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
