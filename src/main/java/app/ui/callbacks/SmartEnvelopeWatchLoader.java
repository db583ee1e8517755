package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import app.lazy.ConsumerClient;
import app.util.AppUtils;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;

/**
 * sends one createLabel request from the token, user part, nineteen form fields and template; each
 * handler passed to h closes the dialog in dialogRef
 */
public final class SmartEnvelopeWatchLoader extends Lambda<Unit> implements Function0<Unit> {
    public final SmartEnvelopeWatchActivity activity;
    public final Ref.ObjectRef dialogRef;
    public final RequestBody field1;
    public final RequestBody field10;
    public final RequestBody field11;
    public final RequestBody field12;
    public final RequestBody field13;
    public final RequestBody field14;
    public final RequestBody field15;
    public final RequestBody field16;
    public final RequestBody field17;
    public final RequestBody field18;
    public final RequestBody field19;
    public final RequestBody field2;
    public final RequestBody field3;
    public final RequestBody field4;
    public final RequestBody field5;
    public final RequestBody field6;
    public final RequestBody field7;
    public final RequestBody field8;
    public final RequestBody field9;
    public final Ref.ObjectRef tokenRef;
    public final MultipartBody.Part templateRef;
    public final Ref.ObjectRef userRef;
    public final RequestBody sourceName;

    /**
     * order matters: formFieldBuilderN lands in fieldN, and invoke passes field1 to field19 in
     * that numeric order, not the declaration order above
     */
    public SmartEnvelopeWatchLoader(SmartEnvelopeWatchActivity smartEnvelopeWatchActivity, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, RequestBody sourceName, RequestBody formFieldBuilder, RequestBody formFieldBuilder2, RequestBody formFieldBuilder3, RequestBody formFieldBuilder4, RequestBody formFieldBuilder5, RequestBody formFieldBuilder6, RequestBody formFieldBuilder7, RequestBody formFieldBuilder8, RequestBody formFieldBuilder9, RequestBody formFieldBuilder10, RequestBody formFieldBuilder11, RequestBody formFieldBuilder12, RequestBody formFieldBuilder13, RequestBody formFieldBuilder14, RequestBody formFieldBuilder15, RequestBody formFieldBuilder16, RequestBody formFieldBuilder17, RequestBody formFieldBuilder18, RequestBody formFieldBuilder19, MultipartBody.Part cVar, Ref.ObjectRef objectRef3) {
        super(0);
        this.activity = smartEnvelopeWatchActivity;
        this.tokenRef = objectRef;
        this.userRef = objectRef2;
        this.sourceName = sourceName;
        this.field1 = formFieldBuilder;
        this.field2 = formFieldBuilder2;
        this.field3 = formFieldBuilder3;
        this.field4 = formFieldBuilder4;
        this.field5 = formFieldBuilder5;
        this.field6 = formFieldBuilder6;
        this.field7 = formFieldBuilder7;
        this.field8 = formFieldBuilder8;
        this.field9 = formFieldBuilder9;
        this.field10 = formFieldBuilder10;
        this.field11 = formFieldBuilder11;
        this.field12 = formFieldBuilder12;
        this.field13 = formFieldBuilder13;
        this.field14 = formFieldBuilder14;
        this.field15 = formFieldBuilder15;
        this.field16 = formFieldBuilder16;
        this.field17 = formFieldBuilder17;
        this.field18 = formFieldBuilder18;
        this.field19 = formFieldBuilder19;
        this.templateRef = cVar;
        this.dialogRef = objectRef3;
    }

    @Override
    public Unit invoke() {
        y.a.j.a disposables = this.activity.disposables;
        // tokenRef and userRef are read here when invoke runs, not at construction; the header is
        // "Bearer " plus the token
        y.a.d request = ((ConsumerClient) ConsumerClient.companion.getInstance(this.activity)).service
                .createLabel(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString(), (RequestBody) this.userRef.element, this.sourceName, this.field1, this.field2, this.field3, this.field4, this.field5, this.field6, this.field7, this.field8, this.field9, this.field10, this.field11, this.field12, this.field13, this.field14, this.field15, this.field16, this.field17, this.field18, this.field19, this.templateRef)
                .l(Schedulers.a_5).f(AndroidSchedulers.mainThread());
        DismissDialogConsumer b1 = new DismissDialogConsumer<>(this);
        Consumer<Object> eVar = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        y.a.d withDismiss = request.e(b1, eVar, emptyAction, emptyAction);
        NoOpRunnable2 doneAction = NoOpRunnable2.instance;
        Consumer<Object> eVar2 = Functions.EMPTY_CONSUMER;
        // each handler reads dialogRef.element when it fires, so the dialog must be stored there
        // before the first callback; LabelCreatedConsumer takes results and DismissErrorConsumer
        // errors
        disposables.c(withDismiss.e(eVar2, eVar2, doneAction, Functions.EMPTY_ACTION)
                .h(new LabelCreatedConsumer<>(this), new DismissErrorConsumer<>(this), new DismissDialogAction(this)));
        return Unit.INSTANCE;
    }
}
