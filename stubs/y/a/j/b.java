// Stand-in for RxJava 2's io.reactivex.disposables.Disposable (written y.a.j.b by the app): the
// same type as io.reactivex.disposables.Disposable.
package y.a.j;

public interface b extends io.reactivex.disposables.Disposable {
}
