package app.listing.actions;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each value to the wrapped function, then hands the result to
 * Intrinsics.checkExpressionValueIsNotNull.
 */
public final class FunctionConsumer implements Consumer {
    public final a0.o.b.l function;

    public FunctionConsumer(a0.o.b.l function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object o) {
        a0.o.b.l function1 = this.function;
        Intrinsics.checkExpressionValueIsNotNull(function1.c(o), "invoke(...)");
    }
}
