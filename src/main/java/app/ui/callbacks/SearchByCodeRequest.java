package app.ui.callbacks;

import android.content.DialogInterface;

import app.network.ApiClient;
import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.activities.SearchByCodeActivity;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Sends the parcel search for the code in ref.element, using the activity's token.
 */
public final class SearchByCodeRequest extends Lambda implements Function0 {
    public final SearchByCodeActivity activity;
    public final String token;
    public final Ref.ObjectRef ref;
    public final DialogInterface dialog;

    @Override
    public Object invoke() {
        y.a.j.a disposables = this.activity.disposables;
        // Header value is "Bearer " plus the token, so token "abc" gives "Bearer abc".
        StringBuilder bearer = AppUtils.newBuilderWith("Bearer ");
        bearer.append(this.token);
        y.a.d JsonResponse = ((ApiClient) ApiClient.Companion.getInstance(this.activity)).consumerClient
                .getParcelResponse(bearer.toString(), "", (String) this.ref.element)
                .l(y.a.n.a.a_5).f(y.a.i.a.a.a());
        y.a.d observable = JsonResponse
                .e(
                        new DismissSuccessConsumer<>(this),
                        y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3);
        EmptyRunnable emptyRunnable = EmptyRunnable.INSTANCE;
        Consumer<Object> emptyConsumer = y.a.m.b.a.c;
        // Results go to ParcelSearchConsumer. Errors go to DismissOnErrorConsumer, which closes
        // this request's dialog.
        disposables.c(observable.e(emptyConsumer, emptyConsumer, emptyRunnable, y.a.m.b.a.b_3).i(new ParcelSearchConsumer<>(this),
                new DismissOnErrorConsumer<>(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public SearchByCodeRequest(SearchByCodeActivity searchByCodeActivity, String token, Ref.ObjectRef objectRef, DialogInterface dialogInterface) {
        super(0);
        this.activity = searchByCodeActivity;
        this.token = token;
        this.ref = objectRef;
        this.dialog = dialogInterface;
    }
}
