package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lazy.TrackingClient;


import cybelor.com.myanmarpost.ui.activities.UserTermAndConditionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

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
        this.activity.disposables.c(((TrackingClient) TrackingClient.Companion.getInstance(this.activity)).apiService.acceptTerms("Bearer " + ((String) this.tokenRef.element)).l(y.a.n.a.a_5).f(y.a.i.a.a.a()).e(EmptyResponseConsumer.instance, y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3).e(y.a.m.b.a.c, y.a.m.b.a.c, TermsNoOpAction.ZERO, y.a.m.b.a.b_3).i(new TermsConditionConsumer<>(this), error -> v.f.a.b.k.i.b.e(this.activity, "", "Cannot connect to Server", null, 4).show(), TermsNoOpAction.ONE, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public TermsAcceptAction(UserTermAndConditionActivity userTermAndConditionActivity, Ref.ObjectRef objectRef) {
        super(0);
        this.activity = userTermAndConditionActivity;
        this.tokenRef = objectRef;
    }
}
