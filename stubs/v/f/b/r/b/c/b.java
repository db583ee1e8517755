// Stand-in for Firebase ML FirebaseVisionBarcodeDetector as the app writes it (v.f.b.r.b.c.b); one type
// with v.f.b.r.b.c.FirebaseVisionBarcodeDetector, whose codes are all of class v.f.b.r.b.c.a.
package v.f.b.r.b.c;

import com.google.android.gms.tasks.Task;

import java.util.List;

import v.f.a.b.i.i.u4;

public class b extends FirebaseVisionBarcodeDetector {
    public static b b(u4 vision, c options) {
        return new b();
    }

    @SuppressWarnings("unchecked")
    public Task<List<a>> a(v.f.b.r.b.e.a image) {
        return (Task) a((v.f.b.r.b.e.FirebaseVisionImage) image);
    }
}
