/*
 * Zero-argument Kotlin function that requests a smart envelope's detail. It uses the static
 * SmartEnvelopeWatchDetailActivity.envelopeId and the token held in a shared Ref.ObjectRef. The
 * call runs on the io scheduler and delivers on the main thread, passing each reply to
 * WatchDetailConsumer and each error to PrintErrorConsumer. The subscription joins the activity's
 * CompositeDisposable, so it is disposed together with that container.
 */
package app.ui.callbacks;

import app.lazy.ConsumerClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.listing.actions.WatchNoOpAction;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class WatchDetailFetcher extends Lambda implements Function0 {
  public final SmartEnvelopeWatchDetailActivity activity;
  /**
   * The token is read from this reference each time invoke() runs, so a value stored after
   * construction is still used. It must hold a String, or the cast fails.
   */
  public final Ref.ObjectRef token;

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    SmartEnvelopeWatchDetailActivity smartEnvelopeWatchDetailActivity = this.activity;
    CompositeDisposable disposables = smartEnvelopeWatchDetailActivity.disposables;
    Observable request = ((ConsumerClient) ConsumerClient.Companion.getInstance(smartEnvelopeWatchDetailActivity)).apiService.getSmartEnvelopeDetail(new StringBuilder().append("Bearer ").append((String) this.token.element).toString(), SmartEnvelopeWatchDetailActivity.envelopeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    EmptyPayloadConsumer onNext = EmptyPayloadConsumer.INSTANCE;
    Observable withNext = request.doOnNext(onNext);
    WatchNoOpAction doOnComplete = WatchNoOpAction.ZERO;
    disposables.add(withNext.doOnComplete(doOnComplete).subscribe(new WatchDetailConsumer<>(this), PrintErrorConsumer.INSTANCE, WatchNoOpAction.ONE, Functions.emptyConsumer()));
    return Unit.INSTANCE;
  }

  public WatchDetailFetcher(SmartEnvelopeWatchDetailActivity smartEnvelopeWatchDetailActivity, Ref.ObjectRef token) {
    super(0);
    this.activity = smartEnvelopeWatchDetailActivity;
    this.token = token;
  }
}
