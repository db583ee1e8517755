// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable: a set of subscriptions
// disposed together, kept by RxJava 3's CompositeDisposable (one added after dispose() is disposed
// at once; clear() disposes those held and keeps taking new ones).
package io.reactivex.disposables;

public class CompositeDisposable {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable set = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public boolean add(Disposable disposable) {
        return set.add(io.reactivex.rxjava3.disposables.Disposable.fromAction(disposable::dispose));
    }

    public void dispose() {
        set.dispose();
    }

    public void clear() {
        set.clear();
    }
}
