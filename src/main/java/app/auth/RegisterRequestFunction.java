package app.auth;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.RegisterActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RegisterRequestFunction extends Lambda<Unit>
        implements Function0<Unit>
{
    public final RegisterActivity activity;
    public final Ref.ObjectRef phoneRef;

    // Sends the registration request and handles the response on the main thread
    @Override
    public Unit invoke()
    {
        // The subscription is kept in activity.disposables. The two steps using
        // NoOpResponseConsumer and NoOpAction5 do nothing; RegisterResponseHandler and
        // RegisterErrorHandler handle the result.
        activity.disposables.c(((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService.register(activity.registerModel).l(y.a.n.a.a_5).f(y.a.i.a.a.a()).e(NoOpResponseConsumer.INSTANCE, y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3).e(y.a.m.b.a.c, y.a.m.b.a.c, NoOpAction5.INSTANCE, y.a.m.b.a.b_3).i(new RegisterResponseHandler(this), new RegisterErrorHandler(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public RegisterRequestFunction(RegisterActivity registeractivity, Ref.ObjectRef objectref)
    {
        super(0);
        activity = registeractivity;
        phoneRef = objectref;
    }
}
