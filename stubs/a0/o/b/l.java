// Stand-in for kotlin's Function1 (written a0.o.b.l by the app, whose implementations name its
// method c): invoke hands on to c, so these values work wherever a kotlin Function1 is taken.
package a0.o.b;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R c(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }
}
