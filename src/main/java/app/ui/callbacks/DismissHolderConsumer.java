package app.ui.callbacks;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;

/**
 * closes the dialog held in owner.resultRef on every value; the element must be a DialogInterface
 */
public final class DismissHolderConsumer<T> implements Consumer {
    public final InternationalFeeLoader owner;

    @Override
    public void accept(Object t) {
        ((DialogInterface) this.owner.resultRef.element).dismiss();
    }

    public DismissHolderConsumer(InternationalFeeLoader owner) {
        this.owner = owner;
    }
}
