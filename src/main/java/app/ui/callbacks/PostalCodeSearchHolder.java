/*
 * Fetches one page of post offices through the tracking service's getPostOffices and hands each
 * result to PostOfficeSearchConsumer, which gets this holder to reach the activity. The activity's
 * pageNumber and pageLimit decide whether any request is made at all. The request runs on the io
 * scheduler and delivers on the main thread.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lazy.TrackingClient;

import io.reactivex.Observable;

import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads page activity.pageNumber of the post offices for PostalCodeSearchActivity.loadNextPage, and
 * is the holder its PostOfficeSearchConsumer reads the activity from.
 */
public final class PostalCodeSearchHolder extends Lambda<Unit> implements Function0<Unit> {
    public final PostalCodeSearchActivity activity;

    @Override
    public Unit invoke() {
        PostalCodeSearchActivity activity = this.activity;
        // Once pageNumber reaches pageLimit, for example 3 of 3, nothing is requested and invoke
        // just returns Unit.
        if (activity.pageNumber < activity.pageLimit) {
            CompositeDisposable activityDisposables = activity.disposables;
            // pageNumber is read now, while the request is built, so invoking again before it
            // changes requests the same page a second time.
            Observable source = ((TrackingClient) TrackingClient.holder.getInstance(activity)).service.getPostOffices(activity.pageNumber)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            EmptyBodyConsumer nextConsumer = EmptyBodyConsumer.INSTANCE;
            Observable withNext = source.doOnNext(nextConsumer);
            NoOpAction32 completeAction = NoOpAction32.INSTANCE;
            // As with search, the subscription lives in disposables, and
            // PostOfficeSearchConsumer receives this loader.
            activityDisposables.add(withNext.doOnComplete(completeAction)
                    .subscribe(new PostOfficeSearchConsumer<>(this), PermissionDeniedLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
        return Unit.INSTANCE;
    }

    public PostalCodeSearchHolder(PostalCodeSearchActivity activity) {
        super(0);
        this.activity = activity;
    }
}
