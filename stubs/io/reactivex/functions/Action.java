// Stand-in for RxJava 2's io.reactivex.functions.Action (also written y.a.l.a and y.a.l.Action by
// the app, which extend it): a callback without arguments.
package io.reactivex.functions;

public interface Action {
    void run() throws Exception;
}
