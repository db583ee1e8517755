// Stand-in for RxJava 2's io.reactivex.functions.Consumer (written y.a.l.Consumer by the app,
// whose implementations name their method either accept or a): each of the two hands on to the
// other, so an implementation overrides one of them.
package y.a.l;

public interface Consumer<T> extends b<T> {
    @Override
    default void a(T t) {
        accept(t);
    }
}
