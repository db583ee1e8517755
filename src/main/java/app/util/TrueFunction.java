package app.util;

import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that returns true for every input, including null.
 */
public final class TrueFunction extends Lambda implements a0.o.b.l {

    public static final TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        return Boolean.TRUE;
    }
}
