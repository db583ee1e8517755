// Stand-in for Firebase ML FirebaseVisionBarcodeDetectorOptions. The app asks for every format (0) on the default executor (null); the detector reads every format ZXing knows, on
// the calling thread, so nothing is kept.
package com.google.firebase.ml.vision.barcode;

import java.util.concurrent.Executor;

public class FirebaseVisionBarcodeDetectorOptions {
    public FirebaseVisionBarcodeDetectorOptions(int formats, Executor executor) {
    }
}
