// Stand-in for RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers (written y.a.i.a.a
// by the app; mainThread written a): the same statics as AndroidSchedulers.
package y.a.i.a;

import io.reactivex.rxjava3.core.Scheduler;

public class a extends io.reactivex.android.schedulers.AndroidSchedulers {
    public static Scheduler a() {
        return mainThread();
    }
}
