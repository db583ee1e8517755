// Stand-in for a Firebase logger (written v.f.b.h.e.b; b logs a message): writes to the Android log.
package v.f.b.h.e;

import android.util.Log;

public class b {
    public void b(String message) {
        Log.d("Firebase", message);
    }
}
