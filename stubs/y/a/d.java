// Stand-in for RxJava 2's io.reactivex.Observable (written y.a.d by the app, with obfuscated
// operator names; the real names come from io.reactivex.Observable, its superclass): each operator
// hands on to the wrapped RxJava 3 Observable.
package y.a;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxjava3.core.Scheduler;

public class d<T> extends Observable<T> {
    public d(io.reactivex.rxjava3.core.Observable<T> source) {
        super(source);
    }

    // subscribeOn
    public d<T> l(Scheduler scheduler) {
        return new d<>(source.subscribeOn(scheduler));
    }

    // observeOn
    public d<T> f(Scheduler scheduler) {
        return new d<>(source.observeOn(scheduler));
    }

    // doOnEach(onNext, onError, onComplete, onAfterTerminate)
    public d<T> e(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        return new d<>(source.doOnNext(onNext::accept).doOnError(onError::accept).doOnComplete(onComplete::run)
                .doAfterTerminate(onAfterTerminate::run));
    }

    // ofType
    public <U> d<U> g(Class<U> type) {
        return new d<>(source.ofType(type));
    }

    // subscribe(onNext, onError, onComplete)
    public y.a.j.b h(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete, Functions.EMPTY_CONSUMER);
    }

    // subscribe(onNext, onError, onComplete, onSubscribe)
    public y.a.j.b i(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
