package app.ui.callbacks;

import android.content.DialogInterface;

import app.network.ApiClient;
import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.activities.SearchByCodeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * Sends the parcel search for the code in ref.element, using the activity's token.
 */
public final class SearchByCodeRequest extends Lambda implements Function0 {
    /**
     * Its disposables collect the subscription, and it is the context used to get the ApiClient
     * instance.
     */
    public final SearchByCodeActivity activity;
    public final String token;
    /**
     * Holds the search code. element is read when invoke runs, not when this object is built, so
     * any later assignment is the one sent.
     */
    public final Ref.ObjectRef ref;
    /**
     * DismissOnErrorConsumer closes this dialog when the request fails.
     */
    public final DialogInterface dialog;

    @Override
    public Object invoke() {
        CompositeDisposable disposables = this.activity.disposables;
        StringBuilder bearer = AppUtils.newBuilderWith("Bearer ");
        bearer.append(this.token);
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // the consumers below may touch views.
        Observable JsonResponse = ((ApiClient) ApiClient.Companion.getInstance(this.activity)).consumerClient
                .getParcelResponse(bearer.toString(), "", (String) this.ref.element)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable observable = JsonResponse
                .doOnNext(new DismissSuccessConsumer<>(this));
        EmptyRunnable emptyRunnable = EmptyRunnable.INSTANCE;
        // Adding the disposable ties the request to the activity's composite. ParcelSearchConsumer
        // takes each result and DismissOnErrorConsumer takes errors, while completion and
        // subscription get empty handlers.
        disposables.add(observable.doOnComplete(emptyRunnable).subscribe(new ParcelSearchConsumer<>(this),
                new DismissOnErrorConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public SearchByCodeRequest(SearchByCodeActivity searchByCodeActivity, String token, Ref.ObjectRef ref, DialogInterface dialogInterface) {
        super(0);
        this.activity = searchByCodeActivity;
        this.token = token;
        this.ref = ref;
        this.dialog = dialogInterface;
    }
}
