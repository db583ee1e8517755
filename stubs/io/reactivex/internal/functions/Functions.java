// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions: the empty callbacks and the
// error consumer of a subscriber that has none, which hands the error to RxJava 3's
// RxJavaPlugins.onError as an OnErrorNotImplementedException, as RxJava does.
package io.reactivex.internal.functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class Functions {
    static final Consumer<Object> EMPTY_CONSUMER = new Consumer<Object>() {
        @Override
        public void accept(Object value) {
        }
    };
    public static final Action EMPTY_ACTION = () -> {
    };
    public static final Consumer<Throwable> ON_ERROR_MISSING = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> emptyConsumer() {
        return (Consumer<T>) EMPTY_CONSUMER;
    }
}
