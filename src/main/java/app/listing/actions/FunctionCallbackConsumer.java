/*
 * Adapts a Kotlin Function1 to an Rx Consumer: each accepted value goes to the function and its
 * result is dropped.
 */
package app.listing.actions;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallbackConsumer implements Consumer {
    public final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // A null result makes this check throw IllegalStateException, so the function must return
        // a non-null value such as Unit.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }

    public FunctionCallbackConsumer(Function1 function1) {
        this.function = function1;
    }
}
