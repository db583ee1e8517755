// Stand-in for Firebase ML FirebaseVision as the app writes it (v.f.b.r.b.a); one type with
// v.f.b.r.b.FirebaseVision, whose a() it is called through.
package v.f.b.r.b;

public class a extends FirebaseVision {
}
