// Stand-in for the Play services vision Barcode (written v.f.a.b.q.e.a; field f is the raw value), which
// the barcode scanner hands on.
package v.f.a.b.q.e;

public class a {
    public final String f;

    public a(String f) {
        this.f = f;
    }
}
