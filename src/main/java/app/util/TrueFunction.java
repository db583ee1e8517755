package app.util;

/**
 * One-argument function that returns true for every input, including null.
 */
public final class TrueFunction extends a0.o.c.i implements a0.o.b.l {

    public static final TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        return Boolean.TRUE;
    }
}
