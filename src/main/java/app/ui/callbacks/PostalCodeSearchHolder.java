package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lazy.TrackingClient;

import y.a.d;

import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import kotlin.Unit;

/**
 * Loads page activity.pageNumber of the post offices for PostalCodeSearchActivity.loadNextPage, and
 * is the holder its PostOfficeSearchConsumer reads the activity from.
 */
public final class PostalCodeSearchHolder extends Lambda<Unit> implements Function0<Unit> {
    public final PostalCodeSearchActivity activity;

    @Override
    public Unit invoke() {
        PostalCodeSearchActivity activity = this.activity;
        if (activity.pageNumber < activity.pageLimit) {
            y.a.j.a activityDisposables = activity.disposables;
            d source = ((TrackingClient) TrackingClient.holder.getInstance(activity)).service.getPostOffices(activity.pageNumber)
                    .l(y.a.n.a.a_5).f(y.a.i.a.a.a());
            EmptyBodyConsumer nextConsumer = EmptyBodyConsumer.INSTANCE;
            Consumer<Object> emptyConsumer = y.a.m.b.a.c;
            Action emptyAction = y.a.m.b.a.b_3;
            d withNext = source.e(nextConsumer, emptyConsumer, emptyAction, emptyAction);
            NoOpAction32 completeAction = NoOpAction32.INSTANCE;
            Consumer<Object> emptyConsumer2 = y.a.m.b.a.c;
            // As with search, the subscription lives in disposables, and
            // PostOfficeSearchConsumer receives this loader.
            activityDisposables.c(withNext.e(emptyConsumer2, emptyConsumer2, completeAction, y.a.m.b.a.b_3)
                    .i(new PostOfficeSearchConsumer<>(this), PermissionDeniedLogger.INSTANCE, y.a.m.b.a.b_3, y.a.m.b.a.c));
        }
        return Unit.INSTANCE;
    }

    public PostalCodeSearchHolder(PostalCodeSearchActivity activity) {
        super(0);
        this.activity = activity;
    }
}
