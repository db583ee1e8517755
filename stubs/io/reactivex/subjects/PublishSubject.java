// Stand-in for RxJava 2's io.reactivex.subjects.PublishSubject: an RxJava 3 PublishSubject that is
// also an observable of what it is given.
package io.reactivex.subjects;

import io.reactivex.Observable;

public final class PublishSubject<T> extends Observable<T> {
    private final io.reactivex.rxjava3.subjects.PublishSubject<T> subject;

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>(io.reactivex.rxjava3.subjects.PublishSubject.create());
    }

    private PublishSubject(io.reactivex.rxjava3.subjects.PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void onNext(T value) {
        subject.onNext(value);
    }
}
