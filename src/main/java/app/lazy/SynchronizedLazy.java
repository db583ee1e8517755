/*
 * Caches the result of a one-argument initializer with double-checked locking: getValue returns
 * the volatile cachedValue without locking once it is set, and otherwise computes it under the
 * instance lock; getInstance only forwards to getValue.
 */
package app.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SynchronizedLazy<T, A> {

    public volatile T cachedValue;
    public Function1<? super A, ? extends T> initializer;

    public SynchronizedLazy(Function1<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    public final T getValue(A args) {
        T value = cachedValue;
        if (value != null)
            return value;
        synchronized (this) {
            // Re-read under the lock; another thread may have initialized it meanwhile.
            value = cachedValue;
            if (value == null) {
                if (initializer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // args is used only on the call that runs the initializer; later calls ignore it.
                cachedValue = value = initializer.invoke(args);
                // Clearing the initializer lets it be collected. If it returned null, cachedValue
                // stays null, so the next call finds no initializer and throws.
                initializer = null;
            }

            return value;
        }
    }

    public final T getInstance(A args) {
        return getValue(args);
    }
}
