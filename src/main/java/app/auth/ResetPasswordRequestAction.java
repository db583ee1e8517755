/*
 * Sends a new password in the forgot-password flow when invoked as a Kotlin no-argument function.
 * It takes the phone number and OTP code stored on the activity plus the current text of the
 * password field. The call runs on the IO scheduler, and on the main thread the response goes to
 * ResetPasswordResponseConsumer or the failure to ResetPasswordErrorConsumer. The subscription is
 * added to the activity's disposables.
 */
package app.auth;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.ForgotPasswordResetActivity;
import cybelor.com.myanmarpost.widgets.MMEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ResetPasswordRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForgotPasswordResetActivity activity;

    @Override
    public Unit invoke() {
        return this.sendRequest();
    }

    public final Unit sendRequest() {
        CompositeDisposable disposables = this.activity.disposables;
        ConsumerClient client = (ConsumerClient) ConsumerClient.companion.getInstance(this.activity);
        String phoneNumber = this.activity.phoneNumber;
        // Both phoneNumber and otpCode must be set before invoke. If either is null, a Kotlin
        // null-pointer exception is thrown and no request is sent.
        if (phoneNumber == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            String otpCode = this.activity.otpCode;
            if (otpCode == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // The password is read when the request is built, not when this object is created.
                // String.valueOf turns a null editor text into the string "null" instead of
                // throwing.
                disposables.add(client.apiService.resetPassword(phoneNumber, otpCode, String.valueOf(((MMEditText) this.activity.findCachedViewById(ViewIds.et_password)).getText())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(NoOpConsumer3.INSTANCE).doOnComplete(NoOpAction3.INSTANCE).subscribe(new ResetPasswordResponseConsumer<>(this), new ResetPasswordErrorConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return Unit.INSTANCE;
            }
        }
    }

    public ResetPasswordRequestAction(ForgotPasswordResetActivity activity) {
        super(0);
        this.activity = activity;
    }
}
