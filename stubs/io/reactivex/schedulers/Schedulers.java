// Stand-in for RxJava 2's io.reactivex.schedulers.Schedulers (also written y.a.n.a by the app; the
// IO scheduler also as the field a_5): RxJava 3's IO scheduler.
package io.reactivex.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public class Schedulers {
    public static final Scheduler a_5 = io.reactivex.rxjava3.schedulers.Schedulers.io();

    public static Scheduler io() {
        return a_5;
    }
}
