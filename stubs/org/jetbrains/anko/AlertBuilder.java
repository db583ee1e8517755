// Stand-in for Anko's org.jetbrains.anko.AlertBuilder. A button's callback is given the dialog.
package org.jetbrains.anko;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;

public interface AlertBuilder<D extends DialogInterface> {
    Context getCtx();

    void positiveButton(int buttonText, Function1<? super D, ?> onClicked);

    void negativeButton(int buttonText, Function1<? super D, ?> onClicked);

    void setCustomView(View view);
}
