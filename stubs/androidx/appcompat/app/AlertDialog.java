// Stand-in for androidx AlertDialog (also written t.b.k.i by the app, where the work is); the
// Builder adds the real names setView and show.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends t.b.k.i {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends t.b.k.i.a {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected AlertDialog create(Context context) {
            return new AlertDialog(context);
        }

        @Override
        public AlertDialog c() {
            return (AlertDialog) super.c();
        }

        public Builder setView(View view) {
            b(view);
            return this;
        }

        public AlertDialog show() {
            return c();
        }
    }
}
