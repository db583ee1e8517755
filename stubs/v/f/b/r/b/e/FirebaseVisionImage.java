// Stand-in for Firebase ML FirebaseVisionImage (also written v.f.b.r.b.e.a): the bitmap to read codes from.
package v.f.b.r.b.e;

import android.graphics.Bitmap;

public class FirebaseVisionImage {
    public final Bitmap bitmap;

    public FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
