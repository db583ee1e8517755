// Stand-in for RxJava 2's io.reactivex.schedulers.Schedulers: RxJava 3's IO scheduler.
package io.reactivex.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public class Schedulers {
    private static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    public static Scheduler io() {
        return IO;
    }
}
