// Stand-in for RxJava 2's io.reactivex.functions.Action (written y.a.l.Action by the app): the
// same type as io.reactivex.functions.Action.
package y.a.l;

public interface Action extends a {
}
