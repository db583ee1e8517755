// Stand-in for RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers: a scheduler that
// runs its work on the Android main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task));

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
