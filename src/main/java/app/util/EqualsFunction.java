package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument function using the comparison helper that QrCode.equals applies to its fields.
 */
public final class EqualsFunction extends a0.o.c.i implements a0.o.b.p_2 {

    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }
}
