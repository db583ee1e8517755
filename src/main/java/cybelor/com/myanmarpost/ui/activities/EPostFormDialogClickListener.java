/*
 * Closes the form screen from a dialog's buttons, going through the payment screen for some of
 * them. Both target and dialog are typed as Object and are cast on each click, to
 * EPostFormActivity and to the androidx AlertDialog, so a wrong type fails only when a button is
 * pressed.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cybelor.com.myanmarpost.PaymentActivity;

/**
 * Handles the buttons of a dialog owned by EPostFormActivity. Kinds 0 and 2 only close the
 * form. Kinds 1 and 3 open the payment screen and then close the form. The dialog is dismissed
 * after the activity finishes.
 */
public final class EPostFormDialogClickListener implements View.OnClickListener {
    public EPostFormDialogClickListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    /**
     * Kinds 0 to 3 are handled; any other value reaches the default and throws a
     * NullPointerException.
     */
    public final int kind;

    public final Object target;

    public final Object dialog;

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch(this.kind) {
            case 0:
                ((EPostFormActivity) this.target).finish();
                ((AlertDialog) this.dialog).dismiss();
                break;
            case 1:
                // PaymentActivity is started before finish, so the form leaves the back stack and
                // pressing back on the payment screen does not return to it.
                intent = new Intent(((EPostFormActivity) this.target), PaymentActivity.class);
                ((EPostFormActivity) this.target).startActivity(intent);
                ((EPostFormActivity) this.target).finish();
                ((AlertDialog) this.dialog).dismiss();
                break;
            case 2:
                ((EPostFormActivity) this.target).finish();
                ((AlertDialog) this.dialog).dismiss();
                break;
            case 3:
                intent = new Intent(((EPostFormActivity) this.target), PaymentActivity.class);
                ((EPostFormActivity) this.target).startActivity(intent);
                ((EPostFormActivity) this.target).finish();
                ((AlertDialog) this.dialog).dismiss();
                break;
            default:
                throw null;
        }

    }
}
