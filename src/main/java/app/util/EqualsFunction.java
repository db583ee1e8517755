/*
 * Two-argument Kotlin function that reports whether its arguments are equal; null equals null, and
 * otherwise the first argument's equals decides.
 */
package app.util;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EqualsFunction extends Lambda implements Function2 {

    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }
}
