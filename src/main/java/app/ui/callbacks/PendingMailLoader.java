/*
 * Runs the PO box auth-code check for PendingMailBoxActivity when invoked. It reads the token and
 * tracking code from their ObjectRefs and calls checkPoBoxAuthCode on the apiService of the lazily
 * built ConsumerClient. Work is subscribed on the io scheduler, and results arrive on the main
 * thread. Each emission goes first to CloseDialogConsumer and then to AuthCodeDialogConsumer,
 * while errors go to PendingMailErrorConsumer. The subscription is added to activity.disposables.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.lazy.ConsumerClient;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class PendingMailLoader extends Lambda<Unit> implements Function0<Unit> {
    public PendingMailLoader(PendingMailBoxActivity activity, Ref.ObjectRef<String> ref, Ref.ObjectRef<String> ref2, DialogInterface dialogInterface) {
        super(0);
        this.activity = activity;
        this.tokenRef = ref;
        this.trackingRef = ref2;
        this.dialog = dialogInterface;
    }

    @Override
    public Unit invoke() {
        PendingMailBoxActivity activity = this.activity;
        CompositeDisposable compositeDisposable = activity.disposables;
        // tokenRef and trackingRef are read when invoke runs, not when the loader is built, so
        // later changes to their element are used. Example: token abc gives the header Bearer abc.
        Observable observableCheck = ((ConsumerClient) ConsumerClient.Companion.getValue(this.activity)).apiService
                .checkPoBoxAuthCode("Bearer " + (String) this.tokenRef.element, (String) this.trackingRef.element)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CloseDialogConsumer cdc = new CloseDialogConsumer(this);
        // doOnNext runs CloseDialogConsumer before the subscriber's onNext consumer for each
        // value.
        Observable checkCheck = observableCheck.doOnNext(cdc);
        Observable mdd = checkCheck.doOnComplete(NoOpAction32.INSTANCE);
        Consumer serviceErrorConsumer = new AuthCodeDialogConsumer(this);
        Consumer dismiss = new PendingMailErrorConsumer(this);
        // EMPTY_ACTION as onComplete and emptyConsumer as onSubscribe leave those events with no
        // handling beyond the doOnComplete action above.
        compositeDisposable.add(mdd.subscribe(serviceErrorConsumer, dismiss, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }
    public final PendingMailBoxActivity activity;
    public final Ref.ObjectRef<String> tokenRef;
    public final Ref.ObjectRef<String> trackingRef;
    public final DialogInterface dialog;
}
