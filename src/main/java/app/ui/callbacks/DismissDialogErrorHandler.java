/*
 * Error consumer for the international fee request. It closes the dialog held in the loader's
 * resultRef, then prints the stack trace; that element must be a DialogInterface when an error
 * arrives.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;
public final class DismissDialogErrorHandler<T> implements Consumer {
    public final InternationalFeeLoader loader;

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        ((DialogInterface) this.loader.resultRef.element).dismiss();
        th.printStackTrace();
    }

    public DismissDialogErrorHandler(InternationalFeeLoader internationalFeeLoader) {
        this.loader = internationalFeeLoader;
    }
}
