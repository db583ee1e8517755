/*
 * Sends one createLabel multipart request for SmartEnvelopeWatchActivity when invoked. The
 * constructor only stores its arguments; all request work happens in invoke. invoke builds the
 * bearer header and reads the tracking code part, runs the call on io, observes on the main thread
 * and adds the subscription to the activity's CompositeDisposable. A DismissDialogConsumer built
 * on this loader is attached through doOnNext. LabelCreatedConsumer, DismissErrorConsumer and
 * DismissDialogAction take the result, the error and the completion.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import app.lazy.ConsumerClient;
import app.util.AppUtils;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

/**
 * sends one createLabel request from the token, tracking code, nineteen form fields and photo; each
 * handler passed to subscribe closes the dialog in dialogRef
 */
public final class SmartEnvelopeWatchLoader extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Supplies the disposables that hold the subscription; the handlers also reach the activity
     * through this field, for example for LabelCreatedConsumer's alert.
     */
    public final SmartEnvelopeWatchActivity activity;
    /**
     * Shared holder for the dialog. The handlers cast its element to DialogInterface when they
     * run, so it must hold one by then.
     */
    public final Ref.ObjectRef dialogRef;
    public final RequestBody sourcePhone;
    public final RequestBody destinationPhone;
    public final RequestBody destinationNo;
    public final RequestBody destinationStreet;
    public final RequestBody destinationQuarter;
    public final RequestBody destinationRegion;
    public final RequestBody destinationTown;
    public final RequestBody destinationTownship;
    public final RequestBody destinationPostcode;
    public final RequestBody itemType;
    public final RequestBody includeProducts;
    public final RequestBody sourceNo;
    public final RequestBody sourceStreet;
    public final RequestBody sourceQuarter;
    public final RequestBody sourceRegion;
    public final RequestBody sourceTown;
    public final RequestBody sourceTownship;
    public final RequestBody sourcePostcode;
    public final RequestBody destinationName;
    /**
     * Read when invoke runs; its element is cast to String and appended after "Bearer ".
     */
    public final Ref.ObjectRef tokenRef;
    /**
     * Passed as the last createLabel argument, after includeProducts.
     */
    public final MultipartBody.Part photo;
    /**
     * Its element is cast to RequestBody when invoke runs and sent as the second createLabel
     * argument, right after the header.
     */
    public final Ref.ObjectRef trackingCodeRef;
    public final RequestBody sourceName;

    /**
     * order matters: the parts are taken and passed on in createLabel's order, sourcePhone to
     * includeProducts, not the declaration order above
     */
    public SmartEnvelopeWatchLoader(SmartEnvelopeWatchActivity activity, Ref.ObjectRef tokenRef, Ref.ObjectRef trackingCodeRef, RequestBody sourceName, RequestBody sourcePhone, RequestBody sourceNo, RequestBody sourceStreet, RequestBody sourceQuarter, RequestBody sourceRegion, RequestBody sourceTown, RequestBody sourceTownship, RequestBody sourcePostcode, RequestBody destinationName, RequestBody destinationPhone, RequestBody destinationNo, RequestBody destinationStreet, RequestBody destinationQuarter, RequestBody destinationRegion, RequestBody destinationTown, RequestBody destinationTownship, RequestBody destinationPostcode, RequestBody itemType, RequestBody includeProducts, MultipartBody.Part photo, Ref.ObjectRef dialogRef) {
        // Arity 0: invoke takes no arguments, so every input must come from the fields set here.
        super(0);
        this.activity = activity;
        this.tokenRef = tokenRef;
        this.trackingCodeRef = trackingCodeRef;
        this.sourceName = sourceName;
        this.sourcePhone = sourcePhone;
        this.sourceNo = sourceNo;
        this.sourceStreet = sourceStreet;
        this.sourceQuarter = sourceQuarter;
        this.sourceRegion = sourceRegion;
        this.sourceTown = sourceTown;
        this.sourceTownship = sourceTownship;
        this.sourcePostcode = sourcePostcode;
        this.destinationName = destinationName;
        this.destinationPhone = destinationPhone;
        this.destinationNo = destinationNo;
        this.destinationStreet = destinationStreet;
        this.destinationQuarter = destinationQuarter;
        this.destinationRegion = destinationRegion;
        this.destinationTown = destinationTown;
        this.destinationTownship = destinationTownship;
        this.destinationPostcode = destinationPostcode;
        this.itemType = itemType;
        this.includeProducts = includeProducts;
        this.photo = photo;
        this.dialogRef = dialogRef;
    }

    @Override
    public Unit invoke() {
        CompositeDisposable disposables = this.activity.disposables;
        // tokenRef and trackingCodeRef are read here when invoke runs, not at construction; the header is
        // "Bearer " plus the token
        Observable request = ((ConsumerClient) ConsumerClient.companion.getInstance(this.activity)).service
                .createLabel(AppUtils.newBuilderWith("Bearer ").append((String) this.tokenRef.element).toString(), (RequestBody) this.trackingCodeRef.element, this.sourceName, this.sourcePhone, this.sourceNo, this.sourceStreet, this.sourceQuarter, this.sourceRegion, this.sourceTown, this.sourceTownship, this.sourcePostcode, this.destinationName, this.destinationPhone, this.destinationNo, this.destinationStreet, this.destinationQuarter, this.destinationRegion, this.destinationTown, this.destinationTownship, this.destinationPostcode, this.itemType, this.includeProducts, this.photo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Attached with doOnNext, so it runs on each value before LabelCreatedConsumer receives
        // it.
        DismissDialogConsumer b1 = new DismissDialogConsumer<>(this);
        Observable withDismiss = request.doOnNext(b1);
        // Passed to doOnComplete and does nothing; completion reaches DismissDialogAction through
        // subscribe.
        NoOpRunnable2 doneAction = NoOpRunnable2.instance;
        // The three-argument subscribe takes onNext, onError and onComplete in that order. A
        // response that is not 200 still closes the dialog, through LabelCreatedConsumer.
        disposables.add(withDismiss.doOnComplete(doneAction)
                .subscribe(new LabelCreatedConsumer<>(this), new DismissErrorConsumer<>(this), new DismissDialogAction(this)));
        // Returns at once; the label is created asynchronously and the handlers run later on the
        // main thread.
        return Unit.INSTANCE;
    }
}
