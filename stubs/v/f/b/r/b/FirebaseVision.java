// Stand-in for Firebase ML FirebaseVision (also written v.f.b.r.b.a; a() is getInstance, field a its client).
package v.f.b.r.b;

import v.f.a.b.i.i.u4;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();
    public final u4 a = new u4();

    public static FirebaseVision a() {
        return INSTANCE;
    }
}
