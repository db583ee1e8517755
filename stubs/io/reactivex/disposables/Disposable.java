// Stand-in for RxJava 2's io.reactivex.disposables.Disposable: a subscription that can be
// cancelled.
package io.reactivex.disposables;

public interface Disposable {
    void dispose();
}
