package app.listing.actions;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each value to the wrapped function, then hands the result to
 * Intrinsics.checkExpressionValueIsNotNull.
 */
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(o), "invoke(...)");
    }
}
