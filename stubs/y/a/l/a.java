// Stand-in for RxJava 2's io.reactivex.functions.Action (written y.a.l.a by the app): the same
// type as io.reactivex.functions.Action.
package y.a.l;

public interface a extends io.reactivex.functions.Action {
}
