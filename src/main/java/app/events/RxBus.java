/*
 * Keeps one process-wide PublishSubject, built in the static initializer. post pushes any object
 * to every subscriber of bus at that moment, so a subscriber gets only events posted after it
 * subscribes.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.CompositeDisposable;

public final class RxBus {
    public static final RxBus INSTANCE = null;
    public static final Map<Object, CompositeDisposable> subscriptions = new LinkedHashMap<>();
    public static final PublishSubject<Object> bus;


   public static final void post(Object event) {
        bus.onNext(event);

    }

    static {
        PublishSubject<Object> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Any>()");
        bus= subject;
    }
}
