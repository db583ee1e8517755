// Stand-in for Anko's org.jetbrains.anko.AndroidAlertBuilder (written e0.b.a.d by the app; show
// written a): builds the dialog with the framework's android.app.AlertDialog.Builder.
package e0.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class d implements c<DialogInterface> {
    private final Context ctx;
    private final AlertDialog.Builder builder;

    public d(Context ctx) {
        this.ctx = ctx;
        this.builder = new AlertDialog.Builder(ctx);
    }

    @Override
    public Context d() {
        return ctx;
    }

    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    @Override
    public void e(int buttonText, Function1<? super DialogInterface, ?> onClicked) {
        builder.setPositiveButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void g(int buttonText, Function1<? super DialogInterface, ?> onClicked) {
        builder.setNegativeButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void f(View view) {
        builder.setView(view);
    }

    // show(): creates and shows the dialog
    public DialogInterface a() {
        return builder.show();
    }
}
