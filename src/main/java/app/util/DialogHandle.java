package app.util;

import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert for the activity whose dialog is shown when it is asked for.
 */
public final class DialogHandle extends e0.b.a.d {
    public DialogHandle(Context context) {
        super(context);
    }

    public DialogInterface getDialog() {
        return a();
    }
}
