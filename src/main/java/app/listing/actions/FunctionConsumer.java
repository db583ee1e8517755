package app.listing.actions;

import io.reactivex.functions.Consumer;

/**
 * Passes each value to the wrapped function, then hands the result to a0.o.c.h.b.
 */
public final class FunctionConsumer implements Consumer {
    public final a0.o.b.l function;

    public FunctionConsumer(a0.o.b.l function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object o) {
        a0.o.b.l function1 = this.function;
        a0.o.c.h.b(function1.c(o), "invoke(...)");
    }
}
