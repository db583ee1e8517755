// Stand-in for Anko's org.jetbrains.anko.AndroidAlertBuilder: builds the dialog with the framework's
// android.app.AlertDialog.Builder.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Builds the dialog with the framework AlertDialog.Builder, and each button's callback is given
 * only the clicked dialog, with the button index dropped.
 */
public class AndroidAlertBuilder implements AlertBuilder<DialogInterface> {
    private final Context ctx;
    private final AlertDialog.Builder builder;

    public AndroidAlertBuilder(Context ctx) {
        this.ctx = ctx;
        this.builder = new AlertDialog.Builder(ctx);
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    @Override
    public void positiveButton(int buttonText, Function1<? super DialogInterface, ?> onClicked) {
        builder.setPositiveButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void negativeButton(int buttonText, Function1<? super DialogInterface, ?> onClicked) {
        builder.setNegativeButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void setCustomView(View view) {
        builder.setView(view);
    }

    /** Creates and shows the dialog. */
    public DialogInterface show() {
        return builder.show();
    }
}
