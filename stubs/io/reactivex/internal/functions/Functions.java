// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions (also written y.a.m.b.a by the
// app, with the fields also named c, b_3 and d): the empty callbacks and the error consumer of a
// subscriber that has none, which hands the error to RxJava 3's RxJavaPlugins.onError as an
// OnErrorNotImplementedException, as RxJava does.
package io.reactivex.internal.functions;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class Functions {
    public static final y.a.l.Consumer<Object> EMPTY_CONSUMER = new y.a.l.Consumer<Object>() {
        @Override
        public void accept(Object value) {
        }
    };
    public static final y.a.l.Action EMPTY_ACTION = () -> {
    };
    public static final y.a.l.Consumer<Throwable> ON_ERROR_MISSING = new y.a.l.Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    };
    public static final y.a.l.Consumer<Object> c = EMPTY_CONSUMER;
    public static final y.a.l.Action b_3 = EMPTY_ACTION;
    public static final y.a.l.Consumer<Throwable> d = ON_ERROR_MISSING;

    @SuppressWarnings("unchecked")
    public static <T> y.a.l.Consumer<T> emptyConsumer() {
        return (y.a.l.Consumer<T>) EMPTY_CONSUMER;
    }
}
