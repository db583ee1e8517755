package app.ui.callbacks;

import app.util.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lazy.TrackingClient;


import cybelor.com.myanmarpost.ui.activities.UserTermAndConditionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Zero-argument callback that sends the terms acceptance for the user whose token is in tokenRef.
 */
public final class TermsAcceptAction extends Lambda<Unit> implements Function0<Unit> {
    public final UserTermAndConditionActivity activity;
    public final Ref.ObjectRef tokenRef;

    // Sends the terms acceptance off the main thread and delivers the result back on it
    @Override
    public Unit invoke() {
        // The token is read from tokenRef when invoke runs, not at construction; the subscription
        // is handed to activity.disposables. A failed request shows the connection error.
        this.activity.disposables.add(((TrackingClient) TrackingClient.Companion.getInstance(this.activity)).apiService.acceptTerms("Bearer " + ((String) this.tokenRef.element)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(EmptyResponseConsumer.instance).doOnComplete(TermsNoOpAction.ZERO).subscribe(new TermsConditionConsumer<>(this), error -> AppHelpers.alert(this.activity, "", "Cannot connect to Server", null, 4).show(), TermsNoOpAction.ONE, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public TermsAcceptAction(UserTermAndConditionActivity userTermAndConditionActivity, Ref.ObjectRef tokenRef) {
        super(0);
        this.activity = userTermAndConditionActivity;
        this.tokenRef = tokenRef;
    }
}
