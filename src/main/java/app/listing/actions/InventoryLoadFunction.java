package app.listing.actions;

import android.content.Context;

import app.lazy.ConsumerClient;
import app.lazy.SynchronizedLazy;
import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.fragments.InventoryListFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Requests the inventory list for the fragment's filter and sends each result to
 * InventoryPageConsumer.
 */
public final class InventoryLoadFunction extends Lambda implements Function0 {
    public final InventoryListFragment fragment;
    public final String token;

    public InventoryLoadFunction(InventoryListFragment inventoryListFragment, String str) {
        super(0);
        this.fragment = inventoryListFragment;
        this.token = str;
    }

    @Override
    public Object invoke() {
        InventoryListFragment inventoryListFragment = this.fragment;
        y.a.j.a disposables = inventoryListFragment.disposables;
        SynchronizedLazy companion = ConsumerClient.companion;
        Context context = inventoryListFragment.getContext();
        // Throws if the fragment returns no context, so no request is made in that case.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The filter is read each time invoke runs, so every call uses its current value.
        y.a.d request = ((ConsumerClient) companion.getValue(context)).apiService
                .getInventoryList(AppUtils.newBuilderWith("Bearer ").append(this.token).toString(), this.fragment.filter).l(y.a.n.a.a_5)
                .f(y.a.i.a.a.a());
        NoOpResponseConsumer emptyConsumer = NoOpResponseConsumer.INSTANCE;
        Consumer<Object> a1 = y.a.m.b.a.c;
        Action aVar2 = y.a.m.b.a.b_3;
        y.a.d e = request.e(emptyConsumer, a1, aVar2, aVar2);
        EmptyRunnable runnable5 = EmptyRunnable.INSTANCE;
        Consumer<Object> bVar = y.a.m.b.a.c;
        // Errors go to DeniedErrorConsumer2. The subscription is kept in the fragment's
        // disposables.
        disposables.c(e.e(bVar, bVar, runnable5, y.a.m.b.a.b_3)
                .i(new InventoryPageConsumer<>(this), DeniedErrorConsumer2.INSTANCE, y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }
}
