/*
 * Dismisses whatever DialogInterface sits in the loader's resultRef.element at the moment run is
 * called. The loader is captured at construction, and the dialog itself is looked up only when the
 * action fires.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import io.reactivex.functions.Action;
/**
 * Completion action for the fee request that closes the dialog stored in the loader's resultRef.
 */
public final class InternationalFeeDismissAction implements Action {
    public final InternationalFeeLoader loader;

    @Override
    public final void run() {
        ((DialogInterface) this.loader.resultRef.element).dismiss();
    }

    public InternationalFeeDismissAction(InternationalFeeLoader internationalFeeLoader) {
        this.loader = internationalFeeLoader;
    }
}
