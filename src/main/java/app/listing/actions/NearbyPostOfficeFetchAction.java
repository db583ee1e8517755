/*
 * Deferred request for the branches near a fixed coordinate, run for NearestPostOfficeFragment.
 * When invoked, it calls getNearbyBranches on the lazily created TrackingClient. The call runs on
 * an io thread and its result is observed on the main thread. Success goes to
 * PostOfficeListConsumer and failure to NearestPostOfficeErrorConsumer. Both consumers receive
 * this action, which gives them access to the fragment and the counter.
 */
package app.listing.actions;

import android.content.Context;

import app.lazy.SynchronizedLazy;
import app.lazy.TrackingClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment;

public final class NearbyPostOfficeFetchAction extends Lambda<Unit> implements Function0<Unit> {
    public final NearestPostOfficeFragment fragment;
    /**
     * The latitude and longitude are fixed when the action is built; later location changes do not
     * alter this request.
     */
    public final double latitude;
    public final double longitude;
    /**
     * The counter is shared by reference, so its element is read at invoke time, not at
     * construction.
     */
    public final Ref.IntRef attemptCounter;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The subscription is added to the fragment's CompositeDisposable, so disposing that
        // container cancels a request still in flight.
        CompositeDisposable disposables = this.fragment.disposables;
        // The TrackingClient is obtained through a synchronized lazy value keyed by the context,
        // so it is built on first use.
        SynchronizedLazy synchronizedLazy = TrackingClient.companion;
        Context context = this.fragment.context;
        if (context != null) {
            // The completion and subscribe hooks are empty, so only success and error have any
            // effect.
            disposables.add(((TrackingClient) synchronizedLazy.getValue(context)).apiService.getNearbyBranches(this.latitude, this.longitude, this.attemptCounter.element).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostOfficeListConsumer<>(this), new NearestPostOfficeErrorConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            return Unit.INSTANCE;
        }
        // With no context set, this throws UninitializedPropertyAccessException naming "ctx"
        // before any request is made.
        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }

    public NearbyPostOfficeFetchAction(NearestPostOfficeFragment fragment, double latitude, double longitude, Ref.IntRef attemptCounter) {
        super(0);
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
        this.attemptCounter = attemptCounter;
    }
}
