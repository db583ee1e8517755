package app.ui.callbacks;

import app.lazy.TrackingClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import cybelor.com.myanmarpost.ui.activities.AgreementActivity;

/**
 * loads the agreements for AgreementActivity with the token in tokenRef and passes the chain to
 * the activity's disposables
 */
public final class AgreementLoader extends Lambda<Unit> implements Function0<Unit> {
    public final AgreementActivity activity;
    public final Ref.ObjectRef tokenRef;

    public AgreementLoader(AgreementActivity agreementActivity, Ref.ObjectRef objectRef) {
        super(0);
        this.activity = agreementActivity;
        this.tokenRef = objectRef;
    }

    @Override
    public Unit invoke() {
        y.a.j.a disposables = this.activity.disposables;
        // tokenRef is read when invoke runs, not at construction, so the token must be stored
        // first; it is sent after "Bearer "
        y.a.d request = ((TrackingClient) TrackingClient.companion.getInstance(this.activity)).service
                .getAgreements(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString())
                .l(Schedulers.a_5).f(AndroidSchedulers.mainThread());
        NoOpConsumer noOpConsumer = NoOpConsumer.INSTANCE;
        Consumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        y.a.d e = request.e(noOpConsumer, emptyConsumer, emptyAction, emptyAction);
        AgreementNoOpAction agreementNoOpAction = AgreementNoOpAction.ZERO;
        Consumer<Object> emptyConsumer2 = Functions.EMPTY_CONSUMER;
        // AgreementConsumer receives results and ErrorLogConsumer errors; NoOpConsumer and
        // AgreementNoOpAction sit in the two earlier e calls
        disposables.c(e.e(emptyConsumer2, emptyConsumer2, agreementNoOpAction, Functions.EMPTY_ACTION)
                .i(new AgreementConsumer<>(this), ErrorLogConsumer.instance, AgreementNoOpAction.ONE, Functions.EMPTY_CONSUMER));
        return Unit.INSTANCE;
    }
}
