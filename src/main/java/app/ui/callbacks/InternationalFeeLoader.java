package app.ui.callbacks;

import android.content.DialogInterface;

import app.lazy.TrackingClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import cybelor.com.myanmarpost.model.InternationalCalculateModel;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The ObjectRef fields are read at invoke time: the token, the request model, and the dialog to
 * close afterwards.
 */
public final class InternationalFeeLoader extends Lambda<Unit> implements Function0<Unit> {
    public final CalcualteInternationalFeeActivity activity;
    public final Ref.ObjectRef tokenRef;
    public final Ref.ObjectRef modelRef;
    public final Ref.ObjectRef resultRef;

    // Requests the fee with the bearer token; the dialog held in resultRef is dismissed on error or completion.
    @Override
    public Unit invoke() {
        CalcualteInternationalFeeActivity activity = this.activity;
        y.a.j.a disposables = activity.disposables;
        // The header value is "Bearer " plus the token, for example "Bearer xyz". The token and
        // model are cast here, so values of another type fail at this call.
        y.a.d request = ((TrackingClient) TrackingClient.companion.getInstance(activity)).apiService
                .calculateInternationalFee(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString(), (InternationalCalculateModel) this.modelRef.element)
                .l(y.a.n.a.a_5).f(y.a.i.a.a.a());
        DismissHolderConsumer onNext = new DismissHolderConsumer<>(this);
        Consumer<Object> emptyConsumer = y.a.m.b.a.c;
        Action emptyAction = y.a.m.b.a.b_3;
        y.a.d withNext = request.e(onNext, emptyConsumer, emptyAction, emptyAction);
        EmptyCompletable onComplete = EmptyCompletable.instance;
        Consumer<Object> emptyConsumer2 = y.a.m.b.a.c;
        // DismissDialogErrorHandler and InternationalFeeDismissAction both close the dialog in resultRef,
        // so it closes on either outcome. ChargeResultHandler receives the result.
        disposables.c(withNext.e(emptyConsumer2, emptyConsumer2, onComplete, y.a.m.b.a.b_3).h(new ChargeResultHandler<>(this), new DismissDialogErrorHandler<>(this), new InternationalFeeDismissAction(this)));
        return Unit.INSTANCE;
    }

    public InternationalFeeLoader(CalcualteInternationalFeeActivity calcualteInternationalFeeActivity, Ref.ObjectRef tokenRef, Ref.ObjectRef modelRef, Ref.ObjectRef resultRef) {
        super(0);
        this.activity = calcualteInternationalFeeActivity;
        this.tokenRef = tokenRef;
        this.modelRef = modelRef;
        this.resultRef = resultRef;
    }

    public InternationalFeeLoader(CalcualteInternationalFeeActivity activity, String token, InternationalCalculateModel model, DialogInterface dialog) {
        this(activity, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef());
        this.tokenRef.element = token;
        this.modelRef.element = model;
        this.resultRef.element = dialog;
    }
}
