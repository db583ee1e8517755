// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (written a0.o.c.ObjectRef by the app): the same
// cell as a0.o.c.o.
package a0.o.c;

public class ObjectRef<T> extends o<T> {
}
