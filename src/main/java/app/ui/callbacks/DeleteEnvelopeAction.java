package app.ui.callbacks;

import app.lazy.ConsumerClient;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;

/**
 * Sends the delete request for the envelope whose id the activity holds in a static field.
 */
public final class DeleteEnvelopeAction extends Lambda implements Function0 {
  public final SmartEnvelopeWatchDetailActivity activity;
  public final Ref.ObjectRef tokenRef;

  @Override
  public Object invoke() {
    SmartEnvelopeWatchDetailActivity out = activity;
    // The id is read when invoked, not when constructed. Authorization is "Bearer " plus the
    // token, e.g. "abc" gives "Bearer abc".
    out.disposables.c(((ConsumerClient) ConsumerClient.companion.getInstance(out)).apiService.deleteSmartEnvelope(String.valueOf(SmartEnvelopeWatchDetailActivity.envelopeId),
        AppUtils.newBuilderWith("Bearer ").append((String) tokenRef.element).toString())
        .l(y.a.n.a.a_5)
        .f(y.a.i.a.a.a())
        .i(new SmartEnvelopeDeleteResultHandler<>(this), new DeleteErrorHandler<>(this), y.a.m.b.a.b_3, y.a.m.b.a.c));
    return Unit.INSTANCE;
  }

  public DeleteEnvelopeAction(SmartEnvelopeWatchDetailActivity activity, Ref.ObjectRef token) {
    super(0);
    this.activity = activity;
    this.tokenRef = token;
  }
}
