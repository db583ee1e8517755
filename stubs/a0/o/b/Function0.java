// Stand-in for kotlin's Function0 (written a0.o.b.Function0 by the app): the same type as a0.o.b.a.
package a0.o.b;

public interface Function0<R> extends a<R> {
}
