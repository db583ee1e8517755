// Stand-in for RxJava 2's io.reactivex.disposables.Disposable (also written y.a.j.b by the app,
// which extends it): a subscription that can be cancelled.
package io.reactivex.disposables;

public interface Disposable {
    void dispose();
}
