// Stand-in for kotlin.jvm.internal.Ref.IntRef (written a0.o.c.m by the app, field element written
// e): a mutable int cell that a lambda shares with the code that made it.
package a0.o.c;

public class m {
    public int e;
}
