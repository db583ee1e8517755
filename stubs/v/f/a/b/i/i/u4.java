// Stand-in for the Firebase ML vision client (written v.f.a.b.i.i.u4), which FirebaseVision holds and the
// barcode detector factory takes. Detection here runs in the detector itself, so it holds nothing.
package v.f.a.b.i.i;

public final class u4 {
}
