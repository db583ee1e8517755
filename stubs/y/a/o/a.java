// Stand-in for RxJava 2's io.reactivex.subjects.PublishSubject (written y.a.o.a by the app; onNext
// written d): an RxJava 3 PublishSubject that is also an observable of what it is given.
package y.a.o;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class a<T> extends y.a.d<T> {
    private final PublishSubject<T> subject;

    public a() {
        this(PublishSubject.create());
    }

    private a(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    // onNext
    public void d(T value) {
        subject.onNext(value);
    }
}
