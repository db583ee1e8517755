// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions (written y.a.m.b.a by the
// app): the same statics as io.reactivex.internal.functions.Functions.
package y.a.m.b;

public class a extends io.reactivex.internal.functions.Functions {
}
