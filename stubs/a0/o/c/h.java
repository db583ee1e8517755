// Stand-in for kotlin.jvm.internal.Intrinsics (written a0.o.c.h by the app): the same statics as
// a0.o.c.Intrinsics.
package a0.o.c;

public class h extends Intrinsics {
}
