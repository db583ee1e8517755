/*
 * Handles the HTTP response of a password reset request by its status code. A 200 hides the
 * loading views and replaces this screen with the reset screen. A 402 parses the JSON error body
 * and shows its first phone_number or password message. Any other code shows a fixed credentials
 * message. Every branch hides the spinner and the shadow overlay first, and checked exceptions
 * from reading or parsing the body are rethrown unchanged through sneakyThrow.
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

import cybelor.com.myanmarpost.auth.ForgotPasswordActivity;
import cybelor.com.myanmarpost.auth.ForgotPasswordResetActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class ForgotPasswordResponseConsumer<T> implements Consumer {
    public final ForgotPasswordRequestAction owner;

    public final void accept(Response it) {
        try {
            // The status is read from the raw OkHttp response, and only exactly 200 and 402 get
            // their own branches.
            if (it.raw().code() == 200) {
                ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                spinKit.setVisibility(View.GONE);
                View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                shadowView.setVisibility(View.GONE);
                Intent intent = new Intent(this.owner.activity, ForgotPasswordResetActivity.class);
                // owner.holder.element must hold a String, or the cast throws. The reset screen reads
                // it as phone_no.
                intent.putExtra("phone_no", (String) this.owner.holder.element);
                this.owner.activity.startActivity(intent);
                // Finishing drops the forgot-password screen from the back stack, so pressing back
                // on the reset screen does not return to it.
                this.owner.activity.finish();
            } else if (it.raw().code() == 402) {
                ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                spinKit.setVisibility(View.GONE);
                View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                shadowView.setVisibility(View.GONE);
                // A null error body throws a Kotlin null-pointer exception through throwNpe; the
                // throw null after it only satisfies the compiler.
                ResponseBody errorBody = it.errorBody();
                if (errorBody == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // string() consumes the body, so it is read once here and both field lookups reuse
                // objRes. The expected shape is
                // {"message":{"phone_number":[...],"password":[...]}}.
                JSONObject objRes = new JSONObject(errorBody.string());

                try {
                    // A missing message object, a missing phone_number array or an empty array
                    // throws a JSONException, and control falls to the password lookup in the
                    // catch.
                    Object message = objRes.getJSONObject("message").getJSONArray("phone_number").get(0);
                    boolean hasMessage;
                    // An empty first message shows no dialog and does not try the password field;
                    // for example, {"message":{"phone_number":[""]}} ends silently.
                    if (message.toString().length() > 0) {
                        hasMessage = true;
                    } else {
                        hasMessage = false;
                    }

                    if (hasMessage) {
                        ForgotPasswordActivity.showErrorDialog(this.owner.activity, message.toString());
                    }
                } catch (Exception e) {
                    // If the password array is also missing, this JSONException leaves the inner
                    // catch and is rethrown by the outer handler.
                    Object message = objRes.getJSONObject("message").getJSONArray("password").get(0);
                    ForgotPasswordActivity.showErrorDialog(this.owner.activity, message.toString());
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
                ForgotPasswordActivity.showNotFoundDialog(this.owner.activity, "These credentials do not match our records.");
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

    public ForgotPasswordResponseConsumer(ForgotPasswordRequestAction owner) {
        super();
        this.owner = owner;
    }

    // Rethrows checked exceptions from reading and parsing the error body unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
