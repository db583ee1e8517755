package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.lazy.ConsumerClient;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import io.reactivex.functions.Consumer;

/**
 * Checks the PO Box auth code for the tracking number and handles the result on the activity.
 */
public final class PendingMailLoader extends Lambda<Unit> implements Function0<Unit> {
    public PendingMailLoader(PendingMailBoxActivity activity, Ref.ObjectRef<String> ref, Ref.ObjectRef<String> ref2, DialogInterface dialogInterface) {
        super(0);
        this.activity = activity;
        this.tokenRef = ref;
        this.trackingRef = ref2;
        this.dialog = dialogInterface;
    }

    @Override
    public Unit invoke() {
        PendingMailBoxActivity activity = this.activity;
        y.a.j.a compositeDisposable = activity.disposables;
        // Token and tracking code are read from the refs when invoked, not when constructed, so
        // later updates are seen.
        y.a.d observableCheck = ((ConsumerClient) ConsumerClient.Companion.getValue(this.activity)).apiService
                .checkPoBoxAuthCode("Bearer " + (String) this.tokenRef.element, (String) this.trackingRef.element)
                .l(y.a.n.a.a_5).f(y.a.i.a.a.a());
        CloseDialogConsumer cdc = new CloseDialogConsumer(this);
        y.a.d checkCheck = observableCheck.e(cdc, y.a.m.b.a.c, y.a.m.b.a.b_3, y.a.m.b.a.b_3);
        y.a.d mdd = checkCheck.e(y.a.m.b.a.c, y.a.m.b.a.c, NoOpAction32.INSTANCE, y.a.m.b.a.b_3);
        Consumer serviceErrorConsumer = new AuthCodeDialogConsumer(this);
        Consumer dismiss = new PendingMailErrorConsumer(this);
        // Added to the activity's disposables so the subscription is held with the activity.
        compositeDisposable.c(mdd.i(serviceErrorConsumer, dismiss, y.a.m.b.a.b_3, y.a.m.b.a.c));
        return Unit.INSTANCE;
    }
    public final PendingMailBoxActivity activity;
    public final Ref.ObjectRef<String> tokenRef;
    public final Ref.ObjectRef<String> trackingRef;
    public final DialogInterface dialog;
}
