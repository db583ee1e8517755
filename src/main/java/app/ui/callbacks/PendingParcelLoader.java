package app.ui.callbacks;

import app.lazy.ConsumerClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import cybelor.com.myanmarpost.ui.activities.PendingParcelActivity;
import kotlin.Unit;

/**
 * Loads pending parcels when invoked. The subscription is added to the activity's disposables so
 * the activity can dispose of it.
 */
public final class PendingParcelLoader extends Lambda<Unit> implements Function0<Unit> {
    public final PendingParcelActivity activity;

    // Requests the pending parcels with the bearer token and hands the result to ParcelTrackingHandler.
    @Override
    public Unit invoke() {
        PendingParcelActivity activity = this.activity;
        y.a.j.a disposables = activity.disposables;
        // The header value is "Bearer " plus the auth token, for example "Bearer abc". The parcel
        // id is read from the static PendingParcelActivity.parcelId at call time.
        y.a.d request = ((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService
                .fetchPendingParcel(AppUtils.newBuilderWith("Bearer ").append(this.activity.authToken).toString(), PendingParcelActivity.parcelId).l(y.a.n.a.a_5)
                .f(y.a.i.a.a.a());
        EmptyResponseConsumer2 onNext = EmptyResponseConsumer2.instance;
        Consumer<Object> emptyConsumer = y.a.m.b.a.c;
        Action emptyAction = y.a.m.b.a.b_3;
        y.a.d withNext = request.e(onNext, emptyConsumer, emptyAction, emptyAction);
        NoOpRunnable3 onComplete = NoOpRunnable3.instance;
        Consumer<Object> emptyConsumer2 = y.a.m.b.a.c;
        // Results go to ParcelTrackingHandler and errors go to PendingParcelErrorHandler, both
        // holding this loader to reach the activity.
        disposables.c(withNext.e(emptyConsumer2, emptyConsumer2, onComplete, y.a.m.b.a.b_3).i(new ParcelTrackingHandler<>(this), new PendingParcelErrorHandler<>(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public PendingParcelLoader(PendingParcelActivity pendingParcelActivity) {
        super(0);
        this.activity = pendingParcelActivity;
    }
}
