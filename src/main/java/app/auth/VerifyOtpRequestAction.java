/*
 * Runs as a Kotlin no-argument function. Each invoke shows a new progress dialog and passes that
 * dialog to both result consumers. The call runs on the IO scheduler, results arrive on the main
 * thread, and the subscription goes into the activity's disposables.
 */
package app.auth;

import app.util.AppHelpers;
import android.content.DialogInterface;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.VerifyOtpCodeActivity;
import org.jetbrains.anko.AndroidAlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shows a progress dialog, then sends the phone number and the OTP code from holder.element for
 * verification.
 */
public final class VerifyOtpRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifyOtpCodeActivity activity;
    /**
     * This is a mutable cell whose element is sent as the OTP code. It is read when sendRequest
     * runs, not when this object is built, so later changes to the cell are picked up.
     */
    public final Ref.ObjectRef holder;

    @Override
    public Unit invoke() {
        return this.sendRequest();
    }

    public final Unit sendRequest() {
        AndroidAlertBuilder progressDialog = AppHelpers.progressAlert(this.activity, "Verifying OTP Code...");
        // OtpVerifyResponseConsumer dismisses this dialog when the answer comes, OtpErrorConsumer
        // when the request fails.
        DialogInterface dialog = progressDialog.show();
        CompositeDisposable disposables = this.activity.disposables;
        ConsumerClient client = (ConsumerClient) ConsumerClient.companion.getInstance(this.activity);
        // The activity's phoneNumber must be non-null by this point; otherwise a Kotlin
        // null-pointer exception is thrown and no request is sent.
        String phoneNumber = this.activity.phoneNumber;
        if (phoneNumber == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // holder.element must hold a String, or the cast throws.
        disposables.add(client.apiService.verifyOtp(phoneNumber, (String) this.holder.element).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(NoOpConsumer2.INSTANCE).doOnComplete(NoOpAction2.INSTANCE).subscribe(new OtpVerifyResponseConsumer<>(this, dialog), new OtpErrorConsumer<>(this, dialog), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public VerifyOtpRequestAction(VerifyOtpCodeActivity activity, Ref.ObjectRef holder) {
        super(0);
        this.activity = activity;
        this.holder = holder;
    }
}
