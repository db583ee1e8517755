/*
 * An Anko alert builder for an activity. Each getDialog call shows the alert and returns the
 * dialog that show() produced.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import org.jetbrains.anko.AndroidAlertBuilder;

/**
 * An alert for the activity whose dialog is shown when it is asked for.
 */
public final class DialogHandle extends AndroidAlertBuilder {
    public DialogHandle(Context context) {
        super(context);
    }

    public DialogInterface getDialog() {
        return show();
    }
}
