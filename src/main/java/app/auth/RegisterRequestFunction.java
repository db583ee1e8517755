/*
 * Kotlin zero-argument function that, when invoked, sends the activity's registerModel to the
 * register API and subscribes RegisterResponseHandler and RegisterErrorHandler, both built with
 * this object.
 */
package app.auth;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.auth.RegisterActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RegisterRequestFunction extends Lambda<Unit>
        implements Function0<Unit>
{
    public final RegisterActivity activity;
    /**
     * Shared reference whose element RegisterResponseHandler passes on as the phone_no extra.
     */
    public final Ref.ObjectRef phoneRef;

    // Sends the registration request and handles the response on the main thread
    @Override
    public Unit invoke()
    {
        // The call runs on the io scheduler, and results arrive on the Android main thread, where
        // the handlers touch views; the Disposable goes into activity.disposables so the activity
        // can dispose it, and the completion and subscription callbacks are empty.
        activity.disposables.add(((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService.register(activity.registerModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(NoOpResponseConsumer.INSTANCE).doOnComplete(NoOpAction5.INSTANCE).subscribe(new RegisterResponseHandler(this), new RegisterErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public RegisterRequestFunction(RegisterActivity registeractivity, Ref.ObjectRef objectref)
    {
        // super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
        super(0);
        activity = registeractivity;
        phoneRef = objectref;
    }
}
