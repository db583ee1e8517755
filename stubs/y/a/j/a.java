// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable (written y.a.j.a by the
// app; add written c): the same type as io.reactivex.disposables.CompositeDisposable.
package y.a.j;

public class a extends io.reactivex.disposables.CompositeDisposable {
}
