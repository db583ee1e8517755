// Stand-in for FirebaseApp (written v.f.b.c; e is initializeApp). There is no Firebase project here, so
// there is nothing to set up.
package v.f.b;

import android.content.Context;

public final class c {
    public static void e(Context context) {
    }
}
