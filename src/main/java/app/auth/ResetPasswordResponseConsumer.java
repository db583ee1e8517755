/*
 * Handles the HTTP response of a new-password request by its status code. A 200 hides the loading
 * views and replaces the reset screen with login, carrying the phone number. A 402 or 422 parses
 * the JSON error body and shows one field message in the registration error dialog. Any other code
 * shows a fixed credentials message. Each branch hides the spinner and the shadow overlay before
 * anything else, and checked exceptions from reading or parsing the body are rethrown through
 * sneakyThrow.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import okhttp3.ResponseBody;

import com.github.ybq.android.spinkit.SpinKitView;

import org.json.JSONObject;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.auth.ForgotPasswordResetActivity;
import cybelor.com.myanmarpost.auth.LoginActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class ResetPasswordResponseConsumer<T> implements Consumer {
    public final ResetPasswordRequestAction owner;

    public final void accept(Response it) {
        try {
            // Only exactly 200 counts as success, and the code is read from the raw OkHttp
            // response.
            if (it.raw().code() == 200) {
                ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                spinKit.setVisibility(View.GONE);
                View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                shadowView.setVisibility(View.GONE);
                Intent intent = new Intent(this.owner.activity, LoginActivity.class);
                // Login reads the number under phone_no. It is the activity's phoneNumber, which
                // ResetPasswordRequestAction already required to be non-null.
                intent.putExtra("phone_no", this.owner.activity.phoneNumber);
                this.owner.activity.startActivity(intent);
                // Finishing drops the reset screen from the back stack, so pressing back on login
                // does not return to it.
                this.owner.activity.finish();
            } else {
                if (it.raw().code() == 402) {
                    ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
                    Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                    spinKit.setVisibility(View.GONE);
                    View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
                    Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                    shadowView.setVisibility(View.GONE);
                    // A null error body throws a Kotlin null-pointer exception; the throw null
                    // after it only satisfies the compiler.
                    ResponseBody errorBody = it.errorBody();
                    if (errorBody == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // string() consumes the body, so it is read once and parsed into objRes, which
                    // both field lookups then share.
                    JSONObject objRes = new JSONObject(errorBody.string());

                    try {
                        // For a 402 the phone_number message is tried first. A missing message
                        // object, a missing array or an empty array throws a JSONException and
                        // falls back to the password message.
                        Object registrationCodeError = objRes.getJSONObject("message").getJSONArray("phone_number").get(0);
                        boolean hasMessage;
                        // An empty first message shows no dialog and does not try the password
                        // field; for example, {"message":{"phone_number":[""]}} ends silently.
                        if (registrationCodeError.toString().length() > 0) {
                            hasMessage = true;
                        } else {
                            hasMessage = false;
                        }

                        if (hasMessage) {
                            ForgotPasswordResetActivity.showRegistrationErrorDialog(this.owner.activity, registrationCodeError.toString());
                        }
                    } catch (Exception e) {
                        // If the password array is missing too, this exception leaves the inner
                        // catch and reaches sneakyThrow.
                        Object registrationCodeError = objRes.getJSONObject("message").getJSONArray("password").get(0);
                        ForgotPasswordResetActivity.showRegistrationErrorDialog(this.owner.activity, registrationCodeError.toString());
                    }

                } else if (it.raw().code() == 422) {
                    ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
                    Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                    spinKit.setVisibility(View.GONE);
                    View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
                    Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                    shadowView.setVisibility(View.GONE);
                    ResponseBody errorBody = it.errorBody();
                    if (errorBody == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Same rule as the 402 branch: the body is consumed here and parsed once.
                    JSONObject objRes = new JSONObject(errorBody.string());

                    try {
                        Object otpCodeError = objRes.getJSONObject("message").getJSONArray("otp_code").get(0);
                        boolean hasMessage;
                        // An empty otp_code message shows nothing and skips the phone_number
                        // fallback.
                        if (otpCodeError.toString().length() > 0) {
                            hasMessage = true;
                        } else {
                            hasMessage = false;
                        }

                        if (hasMessage) {
                            ForgotPasswordResetActivity.showRegistrationErrorDialog(this.owner.activity, otpCodeError.toString());
                        }
                    } catch (Exception e) {
                        // A missing phone_number array here propagates out through sneakyThrow,
                        // like the 402 fallback does.
                        Object phoneNumberError = objRes.getJSONObject("message").getJSONArray("phone_number").get(0);
                        ForgotPasswordResetActivity.showRegistrationErrorDialog(this.owner.activity, phoneNumberError.toString());
                    }

                } else {
                    // Any other code, for example 401 or 500, ignores the body and shows the fixed
                    // text.
                    ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
                    Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                    spinKit.setVisibility(View.GONE);
                    View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
                    Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                    shadowView.setVisibility(View.GONE);
                    ForgotPasswordResetActivity.showTrackingCodeNotFoundDialog(this.owner.activity, "These credentials do not match our records.");
                }
            }
        } catch (Throwable thrown) {
            // accept(Object) declares no checked exceptions, so JSON and body-read errors pass through
            // here unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public void accept(Object it) {
        accept((Response) it);
    }

    public ResetPasswordResponseConsumer(ResetPasswordRequestAction owner) {
        super();
        this.owner = owner;
    }

    // Rethrows checked exceptions from reading and parsing the error body unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
