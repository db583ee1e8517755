/*
 * Starts the agreements request for AgreementActivity when it is invoked as a no-argument Kotlin
 * function. invoke reads the token from tokenRef and sends it as a bearer header through
 * TrackingClient's getAgreements. The call runs on the io scheduler, and its results arrive on the
 * Android main thread. The subscription is then added to the activity's CompositeDisposable.
 */
package app.ui.callbacks;

import app.lazy.TrackingClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import cybelor.com.myanmarpost.ui.activities.AgreementActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

/**
 * Arity 0 matches Function0. tokenRef is held by reference, so the token is read each time invoke
 * runs rather than when the loader is built.
 */
public final class AgreementLoader extends Lambda<Unit> implements Function0<Unit> {
    public final AgreementActivity activity;
    public final Ref.ObjectRef tokenRef;

    public AgreementLoader(AgreementActivity agreementActivity, Ref.ObjectRef tokenRef) {
        super(0);
        this.activity = agreementActivity;
        this.tokenRef = tokenRef;
    }

    @Override
    public Unit invoke() {
        CompositeDisposable disposables = this.activity.disposables;
        // Header example: a token abc gives "Bearer abc".
        Observable request = ((TrackingClient) TrackingClient.companion.getInstance(this.activity)).service
                .getAgreements(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NoOpConsumer noOpConsumer = NoOpConsumer.INSTANCE;
        Observable e = request.doOnNext(noOpConsumer);
        AgreementNoOpAction agreementNoOpAction = AgreementNoOpAction.ZERO;
        // AgreementConsumer receives results and ErrorLogConsumer errors; NoOpConsumer and
        // AgreementNoOpAction sit in the two earlier e calls
        disposables.add(e.doOnComplete(agreementNoOpAction)
                .subscribe(new AgreementConsumer<>(this), ErrorLogConsumer.instance, AgreementNoOpAction.ONE, Functions.emptyConsumer()));
        // Returns at once, because the request is asynchronous and its callbacks run later on the
        // main thread.
        return Unit.INSTANCE;
    }
}
