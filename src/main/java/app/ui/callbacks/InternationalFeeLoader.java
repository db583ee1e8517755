/*
 * Runs the international fee calculation request for CalcualteInternationalFeeActivity when
 * invoked as a Kotlin Function0. The token, the request model and the open dialog are held in
 * three Ref.ObjectRef boxes, which the callbacks built in invoke read back through this loader.
 * The call runs on the io scheduler and delivers on the main thread. The subscription joins the
 * activity's disposables so it can be disposed with the screen's other work.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.lazy.TrackingClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import cybelor.com.myanmarpost.model.InternationalCalculateModel;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class InternationalFeeLoader extends Lambda<Unit> implements Function0<Unit> {
    public final CalcualteInternationalFeeActivity activity;
    /**
     * These boxes are shared with the callbacks. The second constructor fills them itself, while
     * the first takes boxes from the caller, who must fill them before invoke runs.
     */
    public final Ref.ObjectRef tokenRef;
    public final Ref.ObjectRef modelRef;
    public final Ref.ObjectRef resultRef;

    // Requests the fee with the bearer token; the dialog held in resultRef is dismissed on error or completion.
    @Override
    public Unit invoke() {
        CalcualteInternationalFeeActivity activity = this.activity;
        CompositeDisposable disposables = activity.disposables;
        Observable request = ((TrackingClient) TrackingClient.companion.getInstance(activity)).apiService
                .calculateInternationalFee(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString(), (InternationalCalculateModel) this.modelRef.element)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Runs on each emitted value before ChargeResultHandler receives it.
        DismissHolderConsumer onNext = new DismissHolderConsumer<>(this);
        Observable withNext = request.doOnNext(onNext);
        EmptyCompletable onComplete = EmptyCompletable.instance;
        // DismissDialogErrorHandler and InternationalFeeDismissAction both close the dialog in resultRef,
        // so it closes on either outcome. ChargeResultHandler receives the result.
        disposables.add(withNext.doOnComplete(onComplete).subscribe(new ChargeResultHandler<>(this), new DismissDialogErrorHandler<>(this), new InternationalFeeDismissAction(this)));
        return Unit.INSTANCE;
    }

    public InternationalFeeLoader(CalcualteInternationalFeeActivity calcualteInternationalFeeActivity, Ref.ObjectRef tokenRef, Ref.ObjectRef modelRef, Ref.ObjectRef resultRef) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = calcualteInternationalFeeActivity;
        this.tokenRef = tokenRef;
        this.modelRef = modelRef;
        this.resultRef = resultRef;
    }

    /**
     * Wraps the three values in fresh boxes through the main constructor, so each loader built
     * this way owns its own refs.
     */
    public InternationalFeeLoader(CalcualteInternationalFeeActivity activity, String token, InternationalCalculateModel model, DialogInterface dialog) {
        this(activity, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef());
        this.tokenRef.element = token;
        this.modelRef.element = model;
        this.resultRef.element = dialog;
    }
}
