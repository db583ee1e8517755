// Stand-in for Anko's org.jetbrains.anko.AnkoException (written e0.b.a.g by the app).
package e0.b.a;

public class g extends RuntimeException {
    public g(String message) {
        super(message);
    }
}
