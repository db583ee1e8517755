/*
 * Zero-argument Kotlin function that requests the mail box detail for the activity's poId, sending
 * the token as a Bearer authorization value. The request runs on the io scheduler and its results
 * are delivered on the Android main thread. There SenderDetailsHandler receives each value and
 * PermissionDeniedLogger receives errors. The subscription is added to the activity's
 * CompositeDisposable, so disposing that container cancels the pending call.
 */
package app.ui.callbacks;

import app.lazy.ConsumerClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import cybelor.com.myanmarpost.ui.activities.MailBoxDetailActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class MailBoxFetcher extends Lambda implements Function0 {
  public final MailBoxDetailActivity activity;
  public final String token;

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    MailBoxDetailActivity mailBoxDetailActivity = this.activity;
    CompositeDisposable disposables = mailBoxDetailActivity.disposables;
    // The header is "Bearer " followed by the token, so a token "abc" is sent as "Bearer abc".
    Observable request = ((ConsumerClient) ConsumerClient.Companion.getInstance(mailBoxDetailActivity)).apiService.getMailBoxDetail(new StringBuilder().append("Bearer ").append(this.token).toString(), this.activity.poId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    EmptyBodyConsumer onNext = EmptyBodyConsumer.INSTANCE;
    Observable withNext = request.doOnNext(onNext);
    NoOpRunnable4 onComplete = NoOpRunnable4.INSTANCE;
    disposables.add(withNext.doOnComplete(onComplete).subscribe(new SenderDetailsHandler<>(this), PermissionDeniedLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    return Unit.INSTANCE;
  }

  public MailBoxFetcher(MailBoxDetailActivity mailBoxDetailActivity, String token) {
    super(0);
    this.activity = mailBoxDetailActivity;
    this.token = token;
  }
}
