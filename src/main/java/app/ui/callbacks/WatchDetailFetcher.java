package app.ui.callbacks;

import app.lazy.ConsumerClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.listing.actions.WatchNoOpAction;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

/**
 * Fetches the smart envelope detail for the static SmartEnvelopeWatchDetailActivity.envelopeId, so
 * every instance reads the same shared id.
 */
public final class WatchDetailFetcher extends Lambda implements Function0 {
  public final SmartEnvelopeWatchDetailActivity activity;
  public final Ref.ObjectRef token;

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    SmartEnvelopeWatchDetailActivity smartEnvelopeWatchDetailActivity = this.activity;
    y.a.j.a disposables = smartEnvelopeWatchDetailActivity.disposables;
    // The token is read from its reference at invoke time, not at construction, so a later change
    // to it is used by the next call.
    y.a.d request = ((ConsumerClient) ConsumerClient.Companion.getInstance(smartEnvelopeWatchDetailActivity)).apiService.getSmartEnvelopeDetail(new StringBuilder().append("Bearer ").append((String) this.token.element).toString(), SmartEnvelopeWatchDetailActivity.envelopeId).l(y.a.n.a.a_5).f(y.a.i.a.a.a());
    EmptyPayloadConsumer onNext = EmptyPayloadConsumer.INSTANCE;
    Consumer<Object> emptyConsumer = y.a.m.b.a.c;
    Action emptyAction = y.a.m.b.a.b_3;
    y.a.d withNext = request.e(onNext, emptyConsumer, emptyAction, emptyAction);
    WatchNoOpAction doOnComplete = WatchNoOpAction.ZERO;
    Consumer<Object> emptyConsumer2 = y.a.m.b.a.c;
    // Errors are only printed, so after a failure ll_data and ll_no_data keep their previous
    // visibility.
    disposables.c(withNext.e(emptyConsumer2, emptyConsumer2, doOnComplete, y.a.m.b.a.b_3).i(new WatchDetailConsumer<>(this), PrintErrorConsumer.INSTANCE, WatchNoOpAction.ONE, y.a.m.b.a.c));
    return Unit.INSTANCE;
  }

  public WatchDetailFetcher(SmartEnvelopeWatchDetailActivity smartEnvelopeWatchDetailActivity, Ref.ObjectRef objectRef) {
    super(0);
    this.activity = smartEnvelopeWatchDetailActivity;
    this.token = objectRef;
  }
}
