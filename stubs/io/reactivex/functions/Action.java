// Stand-in for RxJava 2's io.reactivex.functions.Action: a callback without arguments.
package io.reactivex.functions;

public interface Action {
    void run() throws Exception;
}
