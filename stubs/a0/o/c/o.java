// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (written a0.o.c.o by the app, field element
// written e): a mutable cell that a lambda shares with the code that made it.
package a0.o.c;

public class o<T> {
    public T e;
}
