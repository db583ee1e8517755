// Stand-in for Play services OnSuccessListener (written v.f.a.b.p.e; c is onSuccess).
package v.f.a.b.p;

public interface e<TResult> {
    void c(TResult result);
}
