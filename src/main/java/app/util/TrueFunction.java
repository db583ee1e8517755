/*
 * One-argument Kotlin function that returns true for any argument, null included, so as a
 * predicate it accepts everything.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueFunction extends Lambda implements Function1 {

    public static final TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
