// Stand-in for RxJava 2's io.reactivex.functions.Consumer (also written y.a.l.b and
// y.a.l.Consumer by the app, which extend it): takes one value.
package io.reactivex.functions;

public interface Consumer<T> {
    void accept(T t) throws Exception;
}
