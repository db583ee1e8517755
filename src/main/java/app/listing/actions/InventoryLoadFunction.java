/*
 * When invoked, asks ConsumerClient's apiService for the inventory list with a bearer header and
 * the fragment's filter. The call runs on the io scheduler and its results arrive on the Android
 * main thread at InventoryPageConsumer. The subscription is added to the fragment's
 * CompositeDisposable, so disposing that composite cancels the request.
 */
package app.listing.actions;

import android.content.Context;

import app.lazy.ConsumerClient;
import app.lazy.SynchronizedLazy;
import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.fragments.InventoryListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class InventoryLoadFunction extends Lambda implements Function0 {
    public final InventoryListFragment fragment;
    public final String token;

    public InventoryLoadFunction(InventoryListFragment inventoryListFragment, String token) {
        super(0);
        this.fragment = inventoryListFragment;
        this.token = token;
    }

    @Override
    public Object invoke() {
        InventoryListFragment inventoryListFragment = this.fragment;
        CompositeDisposable disposables = inventoryListFragment.disposables;
        SynchronizedLazy companion = ConsumerClient.companion;
        // getContext returns null when the fragment is not attached; in that case invoke throws
        // through Intrinsics.throwNpe before any request is built.
        Context context = inventoryListFragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The header is "Bearer " followed by the token; a token of abc gives "Bearer abc".
        Observable request = ((ConsumerClient) companion.getValue(context)).apiService
                .getInventoryList(AppUtils.newBuilderWith("Bearer ").append(this.token).toString(), this.fragment.filter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        NoOpResponseConsumer emptyConsumer = NoOpResponseConsumer.INSTANCE;
        Observable e = request.doOnNext(emptyConsumer);
        // Errors are logged by DeniedErrorConsumer2, and the completion and on-subscribe callbacks
        // passed here are empty.
        disposables.add(e.doOnComplete(EmptyRunnable.INSTANCE)
                .subscribe(new InventoryPageConsumer<>(this), DeniedErrorConsumer2.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }
}
