// Stand-in for kotlin.jvm.internal.Lambda (written a0.o.c.Lambda by the app): the base of the
// app's function classes, built with their arity. It implements no function type itself, so a
// subclass may implement any of a0.o.b.* with its own type arguments.
package a0.o.c;

public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
