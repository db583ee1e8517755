// Stand-in for the material barcode scanner's builder (written v.c.a.k_2): b sets the activity; the
// flags g and j, the camera facing f, the text m and the result listener h are set as fields; a() builds
// the scanner (v.c.a.f).
package v.c.a;

import android.app.Activity;

public class k_2 {
    public Activity activity;
    public boolean g;
    public boolean j;
    public int f;
    public String m;
    public f.a h;

    public void b(Activity activity) {
        this.activity = activity;
    }

    public f a() {
        return new f(this);
    }
}
