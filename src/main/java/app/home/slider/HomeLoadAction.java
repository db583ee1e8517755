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

/**
 * No-argument action that starts the slider load for its fragment.
 */
public final class HomeLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    // Requests the slider images and hands the response to SliderLoader on the main thread.
    @Override public Unit invoke() {
        Storage instance = Storage.make(this.fragment.getContext());
        Intrinsics.checkExpressionValueIsNotNull(instance, "Storage.make(context)");
        instance.getToken();
        HomeFragment homeFragment = this.fragment;
        y.a.j.a disposables = homeFragment.disposables;
        SynchronizedLazy lazy = TrackingClient.companion;
        Context context = homeFragment.getContext();
        // A null context ends in a NullPointerException before any request is made.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Success and failure both go to shared callbacks, and only SliderLoader touches the
        // views.
        disposables.c(((TrackingClient) lazy.getValue(context)).apiService.getSlides().l(y.a.n.a.a_5).f(y.a.i.a.a.a()).e(NoOpResponseConsumer.INSTANCE, y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3).e(y.a.m.b.a.c, y.a.m.b.a.c, NoOpRunnable.INSTANCE, y.a.m.b.a.b_3).i(new SliderLoader<>(this), ThrowableIgnorer.INSTANCE, y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public HomeLoadAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
