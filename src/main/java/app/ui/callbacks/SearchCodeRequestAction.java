package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.lazy.ConsumerClient;

import cybelor.com.myanmarpost.ui.activities.SearchByCodeActivity;

/**
 * Zero-argument callback that starts the code search; captures the activity, token holder, dialog
 * and note for the result handlers.
 */
public final class SearchCodeRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchByCodeActivity activity;
    public final String token;
    public final ObjectRef tokenRef;
    public final DialogInterface dialog;
    public final String note;

    // Runs the search request off the main thread and delivers the result back on it
    @Override
    public Unit invoke() {
        // tokenRef.element is read only when invoke runs, so the latest value is sent with the
        // "Bearer " prefix; the subscription goes to activity.disposables.
        this.activity.disposables.c(((ConsumerClient) ConsumerClient.Companion.getInstance(this.activity)).apiService.searchByCode("Bearer " + this.token, "", (String) this.tokenRef.element).l(y.a.n.a.a_5).f(y.a.i.a.a.a()).e(new SearchCodeDismissConsumer<>(this), y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3).e(y.a.m.b.a.c, y.a.m.b.a.c, NoOpCompletable.instance, y.a.m.b.a.b_3).i(new PendingParcelMatchConsumer<>(this), new DeniedLogConsumer<>(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }

    public SearchCodeRequestAction(SearchByCodeActivity searchByCodeActivity, String str, ObjectRef objectRef, DialogInterface dialogInterface, String str2) {
        super(0);
        this.activity = searchByCodeActivity;
        this.token = str;
        this.tokenRef = objectRef;
        this.dialog = dialogInterface;
        this.note = str2;
    }
}
