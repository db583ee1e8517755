// Stand-in for the Firebase ML vision client (an internal class of the library, without a public name),
// which FirebaseVision holds and the barcode detector factory takes. Detection here runs in the
// detector itself, so it holds nothing.
package com.google.firebase.ml.vision;

public final class VisionClient {
}
