/*
 * Runs as a Kotlin no-argument function. Each invoke sends the activity's current
 * forgotPasswordModel through the shared ConsumerClient's API service, does the network call on
 * the IO scheduler and delivers results on the main thread. Responses go to
 * ForgotPasswordResponseConsumer and failures to ForgotPasswordErrorConsumer, and both reach the
 * activity and holder back through this object.
 */
package app.auth;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.ForgotPasswordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends activity.forgotPasswordModel as a password reset request. The subscription is added to the activity's
 * disposables so it is released with them.
 */
public final class ForgotPasswordRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForgotPasswordActivity activity;
    /**
     * This is a mutable cell that is read only when a 200 response opens the reset screen, so its
     * element must hold the phone number String by then.
     */
    public final Ref.ObjectRef holder;

    @Override
    public Unit invoke() {
        return this.sendRequest();
    }

    public final Unit sendRequest() {
        // The doOnNext and doOnComplete hooks do nothing, so all handling happens in the two
        // consumers passed to subscribe.
        this.activity.disposables.add(((ConsumerClient) ConsumerClient.companion.getInstance(this.activity)).apiService.requestPasswordReset(this.activity.forgotPasswordModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(NoOpConsumer.INSTANCE).doOnComplete(NoOpAction.INSTANCE).subscribe(new ForgotPasswordResponseConsumer<>(this), new ForgotPasswordErrorConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public ForgotPasswordRequestAction(ForgotPasswordActivity activity, Ref.ObjectRef holder) {
        super(0);
        this.activity = activity;
        this.holder = holder;
    }
}
