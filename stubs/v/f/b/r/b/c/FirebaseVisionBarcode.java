// Stand-in for Firebase ML FirebaseVisionBarcode; one type with v.f.b.r.b.c.a, the class the detector
// makes and that holds the members the app reads.
package v.f.b.r.b.c;

public class FirebaseVisionBarcode {
}
