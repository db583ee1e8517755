// Stand-in for the material barcode scanner (written v.c.a.f; a() starts the scan, f.a is its result
// listener with n as onResult). A camera device, not rebuilt: a scan hands on the code that a test or the
// start supplied beforehand with setNextCode, to the listener on the main thread; with none supplied,
// nothing comes back.
package v.c.a;

import android.os.Handler;

public class f {
    private static String nextCode;
    private final k_2 options;

    f(k_2 options) {
        this.options = options;
    }

    public static void setNextCode(String code) {
        nextCode = code;
    }

    public void a() {
        String code = nextCode;
        nextCode = null;
        if (code != null) {
            new Handler(options.activity.getMainLooper()).post(() -> options.h.n(new v.f.a.b.q.e.a(code)));
        }
    }

    public interface a {
        void n(v.f.a.b.q.e.a barcode);
    }
}
