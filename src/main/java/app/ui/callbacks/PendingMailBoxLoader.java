/*
 * Starts the getPoState request for PendingMailBoxActivity when it is invoked as a no-argument
 * function. It sends the token from tokenRef as a bearer header through ConsumerClient's service.
 * The call runs on the io scheduler and its results come back on the main thread. The subscription
 * goes into the activity's CompositeDisposable, and MailBoxProgressConsumer updates the screen
 * from each response.
 */
package app.ui.callbacks;

import app.lazy.ConsumerClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

/**
 * tokenRef is held by reference, so a token set after construction is still used as long as it is
 * set before invoke runs.
 */
public final class PendingMailBoxLoader extends Lambda<Unit> implements Function0<Unit> {
    public final PendingMailBoxActivity activity;
    public final Ref.ObjectRef tokenRef;

    public PendingMailBoxLoader(PendingMailBoxActivity pendingMailBoxActivity, Ref.ObjectRef tokenRef) {
        super(0);
        this.activity = pendingMailBoxActivity;
        this.tokenRef = tokenRef;
    }

    @Override
    public Unit invoke() {
        CompositeDisposable disposables = this.activity.disposables;
        // For example, token xyz gives the header "Bearer xyz". subscribeOn keeps the network call
        // on io, and observeOn delivers responses on the main thread, where the consumer changes
        // views.
        Observable request = ((ConsumerClient) ConsumerClient.companion.getInstance(this.activity)).service
                .getPoState(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        IgnoreResponseConsumer ignoreResponseConsumer = IgnoreResponseConsumer.instance;
        Observable e = request.doOnNext(ignoreResponseConsumer);
        NoOpRunnable2 noOpRunnable2 = NoOpRunnable2.instance;
        // DeniedErrorConsumer takes errors; IgnoreResponseConsumer and NoOpRunnable2 are wired in
        // the two earlier e calls
        disposables.add(e.doOnComplete(noOpRunnable2)
                .subscribe(new MailBoxProgressConsumer<>(this), DeniedErrorConsumer.instance, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Returns before any response; MailBoxProgressConsumer runs later.
        return Unit.INSTANCE;
    }
}
