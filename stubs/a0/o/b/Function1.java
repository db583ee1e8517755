// Stand-in for kotlin's Function1 (written a0.o.b.Function1 by the app, method c): the same type
// as a0.o.b.l.
package a0.o.b;

public interface Function1<P1, R> extends l<P1, R> {
}
