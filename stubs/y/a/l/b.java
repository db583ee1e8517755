// Stand-in for RxJava 2's io.reactivex.functions.Consumer (written y.a.l.b by the app, whose
// implementations name its method a): accept hands on to a.
package y.a.l;

public interface b<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
