// Stand-in for RxJava 2's io.reactivex.schedulers.Schedulers (written y.a.n.a by the app): the
// same statics as io.reactivex.schedulers.Schedulers.
package y.a.n;

public class a extends io.reactivex.schedulers.Schedulers {
}
