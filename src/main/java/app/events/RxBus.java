package app.events;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import y.a.o.a;

public final class RxBus {
    public static final RxBus INSTANCE = null;
    public static final Map<Object, y.a.j.a> subscriptions = new LinkedHashMap<>();
    public static final a<Object> bus;


   /**
    * Hands the event to the single shared bus, which the static block assigns when the class
    * loads.
    */
   public static final void post(Object event) {
        bus.d(event);

    }

    static {
        a<Object> subject = new a<>();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Any>()");
        bus= subject;
    }
}
