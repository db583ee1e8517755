/*
 * Sends the cost calculation request for CalculateLocalFeesActivity, giving TrackingClient's
 * apiService a bearer header and the model. The call runs on the io scheduler, reports on the main
 * thread, and its subscription joins the activity's CompositeDisposable. Each response reaches
 * CalculateFeesDismissConsumer and then CostResultConsumer; errors go to
 * DismissDialogErrorConsumer, and completion goes to DismissRunnable, which dismisses the dialog
 * held in dialogRef.
 */
package app.ui.callbacks;

import app.lazy.TrackingClient;
import android.content.DialogInterface;

import app.util.AppUtils;
import cybelor.com.myanmarpost.model.CalculateCostModel;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * Starts the fee calculation for the activity. token, model and dialogRef are shared references
 * whose element values are read when invoke runs, not when this object is built.
 */
public final class CalculateFeesFunction extends Lambda implements Function0 {
    public final CalculateLocalFeesActivity activity;
    public final Ref.ObjectRef model;
    public final Ref.ObjectRef dialogRef;
    public final Ref.ObjectRef weightRef;
    public final Ref.ObjectRef token;

    public CalculateFeesFunction(CalculateLocalFeesActivity calculateLocalFeesActivity, Ref.ObjectRef token, Ref.ObjectRef model, Ref.ObjectRef dialogRef, Ref.ObjectRef weightRef) {
        super(0);
        this.activity = calculateLocalFeesActivity;
        this.token = token;
        this.model = model;
        this.dialogRef = dialogRef;
        this.weightRef = weightRef;
    }

    /**
     * Convenience constructor that wraps each plain value in a new Ref.ObjectRef, so these
     * references are not shared with the caller.
     */
    public CalculateFeesFunction(CalculateLocalFeesActivity activity, String token, CalculateCostModel model, DialogInterface dialog, String weight) {
        this(activity, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef());
        this.token.element = token;
        this.model.element = model;
        this.dialogRef.element = dialog;
        this.weightRef.element = weight;
    }

    @Override
    public Object invoke() {
        CalculateLocalFeesActivity activity = this.activity;
        io.reactivex.disposables.CompositeDisposable disposables = activity.disposables;
        // The token element is cast to String and the model element to CalculateCostModel when
        // invoke runs; a different held type fails that cast.
        Observable request = ((TrackingClient) TrackingClient.companion.getValue(activity)).apiService
                .calculateCost(AppUtils.newBuilderWith("Bearer ").append((String) this.token.element).toString(), (CalculateCostModel) this.model.element).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        CalculateFeesDismissConsumer dismissConsumer = new CalculateFeesDismissConsumer<>(this);
        Observable withSubscribe = request.doOnNext(dismissConsumer);
        NoOpAction22 noOpAction22 = NoOpAction22.INSTANCE;
        // The doOnComplete action runs before the subscriber's completion action, DismissRunnable.
        disposables.add(withSubscribe.doOnComplete(noOpAction22)
                .subscribe(new CostResultConsumer<>(this), new DismissDialogErrorConsumer<>(this), new DismissRunnable(this)));
        return Unit.INSTANCE;
    }
}
