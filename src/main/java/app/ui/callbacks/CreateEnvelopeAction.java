/*
 * Sends a create-envelope request and routes its outcome back to the activity. invoke builds a
 * Bearer header from the token holder and posts the body and file part through the shared API
 * client on the io scheduler, with results delivered on the main thread. Responses go to
 * CreateEnvelopeResultHandler and errors to DialogErrorHandler, and both close the progress dialog
 * held in dataRef. The subscription joins the activity's disposables.
 */
package app.ui.callbacks;

import app.lazy.ConsumerClient;
import app.util.AppUtils;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class CreateEnvelopeAction extends Lambda implements Function0 {
  public final SmartEnvelopeCreateActivity activity;
  public final Ref.ObjectRef tokenRef;
  public final Ref.ObjectRef bodyRef;
  public final MultipartBody.Part part;
  public final Ref.ObjectRef dataRef;

  @Override
  public Object invoke() {
    SmartEnvelopeCreateActivity out = activity;
    CompositeDisposable disposables = out.disposables;
    Observable chained =
        ((ConsumerClient)ConsumerClient.companion.getInstance(out)).apiService
            .createSmartEnvelope(AppUtils.newBuilderWith("Bearer ").append((String) tokenRef.element).toString(), (RequestBody)bodyRef.element, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new DeleteDismissConsumer<>(this))
            .doOnComplete(NoOpCompleteAction.INSTANCE);
    disposables.add(chained.subscribe(new CreateEnvelopeResultHandler<>(this), new DialogErrorHandler<>(this), new CreateEnvelopeDismissAction(this)));
    return Unit.INSTANCE;
  }

  public CreateEnvelopeAction(SmartEnvelopeCreateActivity activity, Ref.ObjectRef token, Ref.ObjectRef body, MultipartBody.Part part, Ref.ObjectRef dialog) {
    super(0);
    this.activity = activity;
    this.tokenRef = token;
    this.bodyRef = body;
    this.part = part;
    this.dataRef = dialog;
  }
}
