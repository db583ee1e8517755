/*
 * Receives the OTP verification response from VerifyOtpRequestAction, together with the progress
 * dialog that action showed before sending.
 */
package app.auth;

import app.util.AppHelpers;
import android.content.DialogInterface;
import android.content.Intent;

import cybelor.com.myanmarpost.auth.LoginActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Dismisses the progress dialog; status 200 then opens login with the phone number, any other
 * status shows a connection error.
 */
public final class OtpVerifyResponseConsumer<T> implements Consumer {
    public final VerifyOtpRequestAction owner;
    public final DialogInterface dialog;

    public final void accept(Response it) {
        this.dialog.dismiss();
        // Only exactly 200 counts as verified. Any other code, for example 201 or 422, gets the
        // same generic alert, and the body is never read.
        if (it.raw().code() == 200) {
            Intent intent = new Intent(this.owner.activity, LoginActivity.class);
            // Login receives the number under the phone_no key, the same key the password reset
            // flow uses.
            intent.putExtra("phone_no", this.owner.activity.phoneNumber);
            this.owner.activity.startActivity(intent);
            // Finishing removes the OTP screen from the back stack, so pressing back on login does
            // not return to it.
            this.owner.activity.finish();
        } else {
            AppHelpers.alert(this.owner.activity, "", "Cannot Connect To Server", null, 4).show();
        }

    }

    @Override
    public void accept(Object it) {
        accept((Response) it);
    }

    public OtpVerifyResponseConsumer(VerifyOtpRequestAction owner, DialogInterface dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }
}
