// Stand-in for kotlin.jvm.internal.Lambda (written a0.o.c.i by the app): the same type as
// a0.o.c.Lambda.
package a0.o.c;

public abstract class i extends Lambda {
    public i(int arity) {
        super(arity);
    }
}
