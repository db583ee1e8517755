package app.ui.callbacks;

import app.lazy.TrackingClient;
import android.content.DialogInterface;

import app.util.AppUtils;
import cybelor.com.myanmarpost.model.CalculateCostModel;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Starts the fee calculation for the activity. token, model and onError are shared references
 * whose element values are read when invoke runs, not when this object is built.
 */
public final class CalculateFeesFunction extends Lambda implements Function0 {
    public final CalculateLocalFeesActivity activity;
    public final Ref.ObjectRef model;
    public final Ref.ObjectRef onError;
    public final Ref.ObjectRef onSuccess;
    public final Ref.ObjectRef token;

    public CalculateFeesFunction(CalculateLocalFeesActivity calculateLocalFeesActivity, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, Ref.ObjectRef objectRef4) {
        super(0);
        this.activity = calculateLocalFeesActivity;
        this.token = objectRef;
        this.model = objectRef2;
        this.onError = objectRef3;
        this.onSuccess = objectRef4;
    }

    public CalculateFeesFunction(CalculateLocalFeesActivity activity, String token, CalculateCostModel model, DialogInterface dialog, String weight) {
        this(activity, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef());
        this.token.element = token;
        this.model.element = model;
        this.onError.element = dialog;
        this.onSuccess.element = weight;
    }

    @Override
    public Object invoke() {
        CalculateLocalFeesActivity activity = this.activity;
        io.reactivex.disposables.CompositeDisposable disposables = activity.disposables;
        // The token is prefixed with "Bearer " before it is passed to calculateCost together with
        // the model.
        y.a.d request = ((TrackingClient) TrackingClient.companion.getValue(activity)).apiService
                .calculateCost(AppUtils.newBuilderWith("Bearer ").append((String) this.token.element).toString(), (CalculateCostModel) this.model.element).l(y.a.n.a.a_5)
                .f(y.a.i.a.a.a());
        CalculateFeesDismissConsumer dismissConsumer = new CalculateFeesDismissConsumer<>(this);
        Consumer<Object> emptyConsumer = y.a.m.b.a.c;
        Action emptyAction = y.a.m.b.a.b_3;
        y.a.d withSubscribe = request.e(dismissConsumer, emptyConsumer, emptyAction, emptyAction);
        NoOpAction22 noOpAction22 = NoOpAction22.INSTANCE;
        Consumer<Object> emptyConsumer2 = y.a.m.b.a.c;
        // The final subscription goes into the activity's disposables, so it is held alongside the
        // activity's other subscriptions.
        disposables.c(withSubscribe.e(emptyConsumer2, emptyConsumer2, noOpAction22, y.a.m.b.a.b_3)
                .h(new CostResultConsumer<>(this), new DismissDialogErrorConsumer<>(this), new DismissRunnable(this)));
        return Unit.INSTANCE;
    }
}
