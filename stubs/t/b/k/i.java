// Stand-in for androidx AlertDialog (written t.b.k.i by the app), over the framework's
// android.app.AlertDialog. Its Builder t.b.k.i.a: b(View) = setView, c() = show (the app's dialogs
// are shown by nothing else), and the field a holds the builder's parameters, a.m being
// mCancelable.
package t.b.k;

import android.content.Context;
import android.view.View;

public class i extends android.app.AlertDialog {
    protected i(Context context) {
        super(context);
    }

    public static class a {
        public final Params a;

        public a(Context context) {
            a = new Params(context);
        }

        public a b(View view) {
            a.view = view;
            return this;
        }

        protected i create(Context context) {
            return new i(context);
        }

        public i c() {
            i dialog = create(a.context);
            dialog.setView(a.view);
            dialog.setCancelable(a.m);
            dialog.show();
            return dialog;
        }
    }

    public static final class Params {
        public final Context context;
        public View view;
        public boolean m = true;

        Params(Context context) {
            this.context = context;
        }
    }
}
