// Stand-in for kotlin's Function2 (written a0.o.b.Function2 by the app, whose implementations
// name its method invoke): the same type as a0.o.b.p_2, with a handing on to invoke.
package a0.o.b;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R a(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
