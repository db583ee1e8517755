/*
 * Opens one of two notification dialogs for a MailBoxDetailActivity when a button is clicked.
 * onClick picks the layout by kind, inflates it without a parent and shows it through an
 * AlertDialog.Builder. It then makes the window background transparent and attaches two new
 * listeners, both holding the shown dialog, to the layout's buttons. Nothing is kept between
 * clicks, so every click inflates and shows a new dialog.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.resources.ViewIds;

import androidx.appcompat.app.AlertDialog;


import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;

/**
 * One listener type serves both buttons. Kind 0 opens the get_noti_layout dialog, kind 1 opens the
 * request_mail_noti dialog, and any other kind throws a NullPointerException.
 */
public final class MailBoxNotiClickListener implements View.OnClickListener {
    /**
     * Read on every click. Only 0 and 1 lead to a dialog.
     */
    public final int kind;
    /**
     * Kept as Object and cast only inside onClick, so a wrong type is found only when a button is
     * pressed.
     */
    public final Object target;

    public MailBoxNotiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            // Casting null succeeds, which is why the null test follows. A non-null object of
            // another type fails here with ClassCastException.
            MailBoxDetailActivity mailBoxDetailActivity = (MailBoxDetailActivity) this.target;
            // The target must be a MailBoxDetailActivity. A null target ends in a
            // NullPointerException.
            if (mailBoxDetailActivity != null) {
                // With a null parent the root view's own layout attributes are not applied. The
                // dialog decides how the view is sized.
                View inflate = LayoutInflater.from(mailBoxDetailActivity).inflate(R.layout.request_mail_noti, (ViewGroup) null);
                AlertDialog.Builder builder = new AlertDialog.Builder(mailBoxDetailActivity);
                builder.setView(inflate);
                // show() returns the dialog that is already on screen. Its window and buttons are
                // set up after it appears.
                Dialog dialog = builder.show();
                // Kotlin's Intrinsics check throws an IllegalStateException naming mAlertDialog if
                // show() gave back null.
                Intrinsics.checkExpressionValueIsNotNull(dialog, "mAlertDialog");
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background means only the inflated layout's own
                    // background is drawn around the content.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The listeners hold the dialog itself. Kind 0 goes on the declining button
                    // and kind 1 on the confirming one.
                    Intrinsics.checkExpressionValueIsNotNull(inflate, "mDialogView");
                    ((MMButton) inflate.findViewById(ViewIds.not_request_noti)).setOnClickListener(new DialogDismissListenerB(0, dialog));
                    ((MMButton) inflate.findViewById(ViewIds.request_noti)).setOnClickListener(new DialogDismissListenerB(1, dialog));
                    return;
                }
                // A dialog without a window ends the click with an exception, and its buttons are
                // never wired.
                Intrinsics.throwNpe();
                throw null;
            }
            throw null;
        }
        MailBoxDetailActivity mailBoxDetailActivity = (MailBoxDetailActivity) this.target;
        // Same flow as kind 1, but it uses get_noti_layout and DialogDismissListener.
        if (mailBoxDetailActivity != null) {
            // Kind 0 differs from kind 1 only in the layout, the two button ids and the listener
            // class. The inflate, show, window and wiring steps run in the same order.
            View inflate = LayoutInflater.from(mailBoxDetailActivity).inflate(R.layout.get_noti_layout, (ViewGroup) null);
            AlertDialog.Builder builder = new AlertDialog.Builder(mailBoxDetailActivity);
            builder.setView(inflate);
            Dialog dialog = builder.show();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "mAlertDialog");
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // not_get_noti gets a DialogDismissListener of kind 0 and get_noti one of kind 1.
                // Both hold the same dialog instance.
                Intrinsics.checkExpressionValueIsNotNull(inflate, "mDialogView");
                ((MMButton) inflate.findViewById(ViewIds.not_get_noti)).setOnClickListener(new DialogDismissListener(0, dialog));
                ((MMButton) inflate.findViewById(ViewIds.get_noti)).setOnClickListener(new DialogDismissListener(1, dialog));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        throw null;
    }
}
