package app.ui.callbacks;

import app.lazy.ConsumerClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;

/**
 * requests the post office state for PendingMailBoxActivity and hands each result to
 * MailBoxProgressConsumer
 */
public final class PendingMailBoxLoader extends Lambda<Unit> implements Function0<Unit> {
    public final PendingMailBoxActivity activity;
    public final Ref.ObjectRef tokenRef;

    public PendingMailBoxLoader(PendingMailBoxActivity pendingMailBoxActivity, Ref.ObjectRef objectRef) {
        super(0);
        this.activity = pendingMailBoxActivity;
        this.tokenRef = objectRef;
    }

    @Override
    public Unit invoke() {
        y.a.j.a disposables = this.activity.disposables;
        // tokenRef is read when invoke runs, so the token must be stored before; it is sent after
        // "Bearer "
        y.a.d request = ((ConsumerClient) ConsumerClient.companion.getInstance(this.activity)).service
                .getPoState(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString())
                .l(Schedulers.a_5).f(AndroidSchedulers.mainThread());
        IgnoreResponseConsumer ignoreResponseConsumer = IgnoreResponseConsumer.instance;
        Consumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        y.a.d e = request.e(ignoreResponseConsumer, emptyConsumer, emptyAction, emptyAction);
        NoOpRunnable2 noOpRunnable2 = NoOpRunnable2.instance;
        Consumer<Object> emptyConsumer2 = Functions.EMPTY_CONSUMER;
        // DeniedErrorConsumer takes errors; IgnoreResponseConsumer and NoOpRunnable2 are wired in
        // the two earlier e calls
        disposables.c(e.e(emptyConsumer2, emptyConsumer2, noOpRunnable2, Functions.EMPTY_ACTION)
                .i(new MailBoxProgressConsumer<>(this), DeniedErrorConsumer.instance, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        return Unit.INSTANCE;
    }
}
