/*
 * Handles the login screen's guest, forgot-password and register taps, choosing by the action code
 * given at construction and casting target to LoginActivity at each use.
 */
package cybelor.com.myanmarpost.auth;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.util.Storage;

import cybelor.com.myanmarpost.MainActivity;

/**
 * Click handler of the login screen: 0 continues as guest, 1 opens the forgot password screen, 2 opens registration.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Codes 1 and 2 only start the next screen and leave the login screen open; any code other
        // than 0, 1 or 2 throws NullPointerException.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    throw null;
                }
                ((LoginActivity) target).startActivity(new Intent((LoginActivity) target, RegisterActivity.class));
                return;
            }
            ((LoginActivity) target).startActivity(new Intent((LoginActivity) target, ForgotPasswordActivity.class));
            return;
        }
        Storage storage = Storage.make((LoginActivity) target);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        // Code 0 stores "guest" as the token, which LoginActivity.onCreate does not treat as
        // signed in, then opens MainActivity and closes this screen.
        storage.prefs.putString("_token", "guest");
        Intent mainIntent = new Intent((LoginActivity) target, MainActivity.class);
        mainIntent.putExtra("signal", 0);
        ((LoginActivity) target).startActivity(mainIntent);
        ((LoginActivity) target).finish();
    }

    public LoginClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
