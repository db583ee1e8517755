/*
 * Loads the home screen's slider as a no-argument Kotlin function. invoke asks the tracking
 * client's API for the slides on the io scheduler, moves to the main thread and passes each
 * response to a SliderLoader, which reaches the fragment through this object. The subscription
 * joins the fragment's disposables, so disposing them cancels a request still in flight.
 */
package app.home.slider;

import android.content.Context;

import app.lazy.SynchronizedLazy;
import app.lazy.TrackingClient;
import app.util.Storage;

import cybelor.com.myanmarpost.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HomeLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    // Requests the slider images and hands the response to SliderLoader on the main thread.
    @Override public Unit invoke() {
        Storage instance = Storage.make(this.fragment.getContext());
        Intrinsics.checkExpressionValueIsNotNull(instance, "Storage.make(context)");
        instance.getToken();
        HomeFragment homeFragment = this.fragment;
        CompositeDisposable disposables = homeFragment.disposables;
        SynchronizedLazy lazy = TrackingClient.companion;
        Context context = homeFragment.getContext();
        // A missing context, such as after the fragment detaches, throws here before any request
        // starts.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The doOnNext and doOnComplete hooks do nothing, and errors go to ThrowableIgnorer, so a
        // failed request leaves the slider untouched.
        disposables.add(((TrackingClient) lazy.getValue(context)).apiService.getSlides().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(NoOpResponseConsumer.INSTANCE).doOnComplete(NoOpRunnable.INSTANCE).subscribe(new SliderLoader<>(this), ThrowableIgnorer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public HomeLoadAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
