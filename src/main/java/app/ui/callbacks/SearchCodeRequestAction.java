/*
 * Kotlin zero-argument function that starts a search-by-code request and registers its
 * subscription in activity.disposables. tokenRef.element is read only when invoke runs, so later
 * changes to the shared ref are seen. dialog and note are not used in invoke, but the consumers
 * receive this object and can reach them.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.ui.activities.SearchByCodeActivity;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SearchCodeRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchByCodeActivity activity;
    public final String token;
    public final ObjectRef tokenRef;
    public final DialogInterface dialog;
    public final String note;

    // Runs the search request off the main thread and delivers the result back on it
    @Override
    public Unit invoke() {
        // The second search argument is always empty. Each response goes to
        // SearchCodeDismissConsumer, then to PendingParcelMatchConsumer, and errors go to
        // DeniedLogConsumer.
        this.activity.disposables.add(((ConsumerClient) ConsumerClient.Companion.getInstance(this.activity)).apiService.searchByCode("Bearer " + this.token, "", (String) this.tokenRef.element).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new SearchCodeDismissConsumer<>(this)).doOnComplete(NoOpCompletable.instance).subscribe(new PendingParcelMatchConsumer<>(this), new DeniedLogConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        return Unit.INSTANCE;
    }

    public SearchCodeRequestAction(SearchByCodeActivity searchByCodeActivity, String token, ObjectRef tokenRef, DialogInterface dialogInterface, String note) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = searchByCodeActivity;
        this.token = token;
        this.tokenRef = tokenRef;
        this.dialog = dialogInterface;
        this.note = note;
    }
}
