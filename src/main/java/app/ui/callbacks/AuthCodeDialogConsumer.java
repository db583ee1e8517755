/*
 * Handles a Retrofit response to an auth code request. It first closes the loading dialog held by
 * the PendingMailLoader. On a 200 reply it shows an alert dialog built from
 * auth_code_dialog_layout, and the body's status flag picks the message and color of status_text.
 * The OK button gets a DialogCloseClickListener that carries the activity, the same status flag
 * and the dialog that was shown.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.resources.ViewIds;
import app.model.AuthCodeResponse;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class AuthCodeDialogConsumer<T> implements Consumer {
    /**
     * Supplies both the loading dialog to dismiss and the activity that hosts the result dialog;
     * it is set once in the constructor.
     */
    public final PendingMailLoader holder;

    @Override // Consumer
    public void accept(Object o) {
        TextView textView;
        String str;
        Response response = (Response) o;
        // The loading dialog closes on every response. When response.raw().code() is not 200,
        // nothing else is shown.
        this.holder.dialog.dismiss();
        if (response.raw().code() == 200) {
            Log.d("sucessful", "success");
            PendingMailBoxActivity pendingMailBoxActivity = this.holder.activity;
            // A 200 reply with no body throws a NullPointerException here, after the loading
            // dialog is already gone, so no result dialog appears.
            AuthCodeResponse authResponse = (AuthCodeResponse) response.body();
            if (authResponse == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean status = authResponse.getStatus();
            if (pendingMailBoxActivity == null) {
                throw null;
            }
            View inflate = LayoutInflater.from(pendingMailBoxActivity).inflate(R.layout.auth_code_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(pendingMailBoxActivity);
            builder.setView(inflate);
            // builder.show() creates and displays the dialog in one call and returns it, so this
            // same instance can be styled and handed to the OK button listener.
            AlertDialog alertDialog = builder.show();
            Intrinsics.checkExpressionValueIsNotNull(alertDialog, "mAlertDialog");
            Window window = alertDialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Replaces the default dialog background with a transparent one, so only what the
            // inflated layout draws is visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "mDialogView");
            textView = (MMTextView) inflate.findViewById(ViewIds.status_text);
            // A false status keeps the view's default text color; only a true status sets
            // extract_color before the message is chosen.
            if (!status) {
                Intrinsics.checkExpressionValueIsNotNull(textView, "mDialogView.status_text");
                str = "Authentication Code \u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a";
            } else {
                textView.setTextColor(pendingMailBoxActivity.getResources().getColor(R.color.extract_color));
                textView = (MMTextView) inflate.findViewById(ViewIds.status_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "mDialogView.status_text");
                str = "Authentication Code \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1019\u103e\u102f \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a";
            }
            textView.setText(str);
            ((MMTextView) inflate.findViewById(ViewIds.ok_btn)).setOnClickListener(new DialogCloseClickListener(pendingMailBoxActivity, status, alertDialog));
        }
    }

    public AuthCodeDialogConsumer(PendingMailLoader pendingMailLoader) {
        this.holder = pendingMailLoader;
    }
}
