// Stand-in for Firebase ML FirebaseVisionImage as the app writes it (v.f.b.r.b.e.a); one type with
// v.f.b.r.b.e.FirebaseVisionImage.
package v.f.b.r.b.e;

import android.graphics.Bitmap;

public class a extends FirebaseVisionImage {
    public a(Bitmap bitmap) {
        super(bitmap);
    }
}
