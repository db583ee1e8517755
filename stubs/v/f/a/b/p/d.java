// Stand-in for Play services OnFailureListener (written v.f.a.b.p.d; d is onFailure).
package v.f.a.b.p;

public interface d {
    void d(Exception exception);
}
