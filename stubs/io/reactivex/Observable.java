// Stand-in for RxJava 2's io.reactivex.Observable: wraps an RxJava 3 Observable and hands each
// operator on to it. Subscribing goes through RxJava 3's LambdaObserver, so an exception thrown by
// onNext disposes the subscription and reaches onError.
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class Observable<T> {
    protected final io.reactivex.rxjava3.core.Observable<T> source;

    public Observable(io.reactivex.rxjava3.core.Observable<T> source) {
        this.source = source;
    }

    public Observable<T> subscribeOn(Scheduler scheduler) {
        return new Observable<>(source.subscribeOn(scheduler));
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        return new Observable<>(source.observeOn(scheduler));
    }

    public Observable<T> doOnNext(Consumer<? super T> onNext) {
        return new Observable<>(source.doOnNext(onNext::accept));
    }

    public Observable<T> doOnComplete(Action onComplete) {
        return new Observable<>(source.doOnComplete(onComplete::run));
    }

    public <U> Observable<U> ofType(Class<U> type) {
        return new Observable<>(source.ofType(type));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext::accept, onError::accept, onComplete::run,
                upstream -> onSubscribe.accept((Disposable) upstream::dispose));
        source.subscribe(observer);
        return observer::dispose;
    }
}
