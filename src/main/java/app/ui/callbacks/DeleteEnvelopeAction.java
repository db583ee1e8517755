/*
 * Sends the delete request for the smart envelope whose id is held statically by
 * SmartEnvelopeWatchDetailActivity, with a Bearer header built from the token holder. The call
 * runs on the io scheduler. Its result or error is delivered on the main thread to
 * SmartEnvelopeDeleteResultHandler or DeleteErrorHandler, and the completion and subscribe
 * callbacks do nothing. The disposable joins the activity's disposables.
 */
package app.ui.callbacks;

import app.lazy.ConsumerClient;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeleteEnvelopeAction extends Lambda implements Function0 {
  public final SmartEnvelopeWatchDetailActivity activity;
  public final Ref.ObjectRef tokenRef;

  @Override
  public Object invoke() {
    SmartEnvelopeWatchDetailActivity out = activity;
    // The static envelope id is passed as its string form.
    out.disposables.add(((ConsumerClient) ConsumerClient.companion.getInstance(out)).apiService.deleteSmartEnvelope(String.valueOf(SmartEnvelopeWatchDetailActivity.envelopeId),
        AppUtils.newBuilderWith("Bearer ").append((String) tokenRef.element).toString())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SmartEnvelopeDeleteResultHandler<>(this), new DeleteErrorHandler<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    return Unit.INSTANCE;
  }

  public DeleteEnvelopeAction(SmartEnvelopeWatchDetailActivity activity, Ref.ObjectRef token) {
    super(0);
    this.activity = activity;
    this.tokenRef = token;
  }
}
