// Stand-in for Firebase ML FirebaseVisionBarcodeDetectorOptions as the app writes it (v.f.b.r.b.c.c); one
// type with v.f.b.r.b.c.FirebaseVisionBarcodeDetectorOptions.
package v.f.b.r.b.c;

import java.util.concurrent.Executor;

public class c extends FirebaseVisionBarcodeDetectorOptions {
    public c(int formats, Executor executor) {
        super(formats, executor);
    }
}
