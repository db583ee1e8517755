package app.auth;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.ForgotPasswordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Sends activity.forgotPasswordModel as a password reset request. The subscription is added to the activity's
 * disposables so it is released with them.
 */
public final class ForgotPasswordRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForgotPasswordActivity activity;
    public final Ref.ObjectRef holder;

    @Override
    public Unit invoke() {
        return this.sendRequest();
    }

    public final Unit sendRequest() {
        // ForgotPasswordResponseConsumer and ForgotPasswordErrorConsumer handle the results. The
        // NoOp hooks add no behavior.
        this.activity.disposables.c(((ConsumerClient) ConsumerClient.companion.getInstance(this.activity)).apiService.requestPasswordReset(this.activity.forgotPasswordModel).l(y.a.n.a.a_5).f(y.a.i.a.a.a()).e(NoOpConsumer.INSTANCE, y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3).e(y.a.m.b.a.c, y.a.m.b.a.c, NoOpAction.INSTANCE, y.a.m.b.a.b_3).i(new ForgotPasswordResponseConsumer<>(this), new ForgotPasswordErrorConsumer<>(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public ForgotPasswordRequestAction(ForgotPasswordActivity activity, Ref.ObjectRef holder) {
        super(0);
        this.activity = activity;
        this.holder = holder;
    }
}
