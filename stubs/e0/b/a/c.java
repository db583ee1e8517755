// Stand-in for Anko's org.jetbrains.anko.AlertBuilder (written e0.b.a.c by the app; ctx written d,
// positiveButton e, negativeButton g, customView f). A button's callback is given the dialog.
package e0.b.a;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;

public interface c<D extends DialogInterface> {
    Context d();

    void e(int buttonText, Function1<? super D, ?> onClicked);

    void g(int buttonText, Function1<? super D, ?> onClicked);

    void f(View view);
}
