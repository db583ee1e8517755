// Stand-in for kotlin's Function2 (written a0.o.b.p_2 by the app, whose implementations name its
// method a): invoke hands on to a, so these values work wherever a kotlin Function2 is taken.
package a0.o.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
