// Stand-in for Firebase ML FirebaseVision (client is the vision client its detectors are made with).
package com.google.firebase.ml.vision;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();
    public final VisionClient client = new VisionClient();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }
}
