// Stand-in for Firebase ML FirebaseVisionBarcodeDetectorOptions (also written v.f.b.r.b.c.c). The app asks
// for every format (0) on the default executor (null); the detector reads every format ZXing knows, on
// the calling thread, so nothing is kept.
package v.f.b.r.b.c;

import java.util.concurrent.Executor;

public class FirebaseVisionBarcodeDetectorOptions {
    public FirebaseVisionBarcodeDetectorOptions(int formats, Executor executor) {
    }
}
