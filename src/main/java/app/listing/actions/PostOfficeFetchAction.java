/*
 * When invoked, this action sends getNearbyBranches for the fragment's pending coordinates and the
 * counter's current element on an io thread, and observes the result on the main thread. The
 * subscription is added to the fragment's disposables. Success goes to
 * SelfLocatingPostOfficeListConsumer and failure to PostOfficeErrorConsumer; both receive this
 * action, so they can reach the same fragment and counter. CurrentLocationListener builds it with
 * a counter starting at 1.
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

import cybelor.com.myanmarpost.ui.fragments.SelfLocatingNearestPostOfficeFragment;

/**
 * Deferred branch request for SelfLocatingNearestPostOfficeFragment. It reads pendingLatitude and
 * pendingLongitude when invoked, so updates made before then change what is requested.
 */
public final class PostOfficeFetchAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelfLocatingNearestPostOfficeFragment fragment;
    /**
     * The counter is a shared reference; whoever holds it can change the value sent on the next
     * invoke.
     */
    public final Ref.IntRef attemptCounter;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Adding to the fragment's CompositeDisposable ties the request's lifetime to that
        // container.
        CompositeDisposable disposables = this.fragment.disposables;
        SynchronizedLazy synchronizedLazy = TrackingClient.companion;
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The completion and subscribe hooks are empty placeholders, so only success and error
            // are acted on.
            disposables.add(((TrackingClient) synchronizedLazy.getValue(context)).apiService.getNearbyBranches(this.fragment.pendingLatitude, this.fragment.pendingLongitude, this.attemptCounter.element).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelfLocatingPostOfficeListConsumer<>(this), new PostOfficeErrorConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            return Unit.INSTANCE;
        }
        // A detached fragment with a null context throws a NullPointerException instead of sending
        // the request.
        Intrinsics.throwNpe();
        throw null;
    }

    public PostOfficeFetchAction(SelfLocatingNearestPostOfficeFragment fragment, Ref.IntRef attemptCounter) {
        super(0);
        this.fragment = fragment;
        this.attemptCounter = attemptCounter;
    }
}
