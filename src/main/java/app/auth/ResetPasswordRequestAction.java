package app.auth;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.ForgotPasswordResetActivity;
import cybelor.com.myanmarpost.widgets.MMEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the phone number, the OTP code and the typed new password as a password reset.
 */
public final class ResetPasswordRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForgotPasswordResetActivity activity;

    @Override
    public Unit invoke() {
        return this.sendRequest();
    }

    public final Unit sendRequest() {
        y.a.j.a disposables = this.activity.disposables;
        ConsumerClient client = (ConsumerClient) ConsumerClient.companion.getInstance(this.activity);
        String phoneNumber = this.activity.phoneNumber;
        // Both phoneNumber and otpCode must be set before invoking. A null value throws and no
        // request is sent.
        if (phoneNumber == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            String otpCode = this.activity.otpCode;
            if (otpCode == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // String.valueOf turns a null editor text into the four-letter string null. The
                // results go to the Reset consumers.
                disposables.c(client.apiService.resetPassword(phoneNumber, otpCode, String.valueOf(((MMEditText) this.activity.findCachedViewById(ViewIds.et_password)).getText())).l(y.a.n.a.a_5).f(y.a.i.a.a.a()).e(NoOpConsumer3.INSTANCE, y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3).e(y.a.m.b.a.c, y.a.m.b.a.c, NoOpAction3.INSTANCE, y.a.m.b.a.b_3).i(new ResetPasswordResponseConsumer<>(this), new ResetPasswordErrorConsumer<>(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
                return Unit.INSTANCE;
            }
        }
    }

    public ResetPasswordRequestAction(ForgotPasswordResetActivity activity) {
        super(0);
        this.activity = activity;
    }
}
