/*
 * Starts the pending-parcel request for PendingParcelActivity when invoked as a Kotlin Function0.
 * It sends the activity's authToken as a bearer header along with the static
 * PendingParcelActivity.parcelId. The call runs on the io scheduler, delivers on the main thread,
 * and sends errors to PendingParcelErrorHandler. The subscription joins the activity's
 * disposables.
 */
package app.ui.callbacks;

import app.lazy.ConsumerClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import cybelor.com.myanmarpost.ui.activities.PendingParcelActivity;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class PendingParcelLoader extends Lambda<Unit> implements Function0<Unit> {
    public final PendingParcelActivity activity;

    // Requests the pending parcels with the bearer token and hands the result to ParcelTrackingHandler.
    @Override
    public Unit invoke() {
        PendingParcelActivity activity = this.activity;
        CompositeDisposable disposables = activity.disposables;
        Observable request = ((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService
                .fetchPendingParcel(AppUtils.newBuilderWith("Bearer ").append(this.activity.authToken).toString(), PendingParcelActivity.parcelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The doOnNext and doOnComplete hooks are shared instances, chained before subscribe so
        // they run ahead of the subscriber's own callbacks.
        EmptyResponseConsumer2 onNext = EmptyResponseConsumer2.instance;
        Observable withNext = request.doOnNext(onNext);
        NoOpRunnable3 onComplete = NoOpRunnable3.instance;
        // The empty action and empty consumer fill the completion and onSubscribe slots.
        disposables.add(withNext.doOnComplete(onComplete).subscribe(new ParcelTrackingHandler<>(this), new PendingParcelErrorHandler<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public PendingParcelLoader(PendingParcelActivity pendingParcelActivity) {
        super(0);
        this.activity = pendingParcelActivity;
    }
}
