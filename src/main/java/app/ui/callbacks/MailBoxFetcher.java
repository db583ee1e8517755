package app.ui.callbacks;

import app.lazy.ConsumerClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import cybelor.com.myanmarpost.ui.activities.MailBoxDetailActivity;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

/**
 * Loads the mail box detail for the activity's poId when invoked. The subscription is added to the
 * activity's disposables, so it lives only as long as that container.
 */
public final class MailBoxFetcher extends Lambda implements Function0 {
  public final MailBoxDetailActivity activity;
  public final String token;

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    MailBoxDetailActivity mailBoxDetailActivity = this.activity;
    y.a.j.a disposables = mailBoxDetailActivity.disposables;
    // The header is "Bearer " followed by the token. A null token gives "Bearer null" rather than
    // failing here.
    y.a.d request = ((ConsumerClient) ConsumerClient.Companion.getInstance(mailBoxDetailActivity)).apiService.getMailBoxDetail(new StringBuilder().append("Bearer ").append(this.token).toString(), this.activity.poId).l(y.a.n.a.a_5).f(y.a.i.a.a.a());
    EmptyBodyConsumer onNext = EmptyBodyConsumer.INSTANCE;
    Consumer<Object> emptyConsumer = y.a.m.b.a.c;
    Action emptyAction = y.a.m.b.a.b_3;
    y.a.d withNext = request.e(onNext, emptyConsumer, emptyAction, emptyAction);
    NoOpRunnable4 onComplete = NoOpRunnable4.INSTANCE;
    Consumer<Object> emptyConsumer2 = y.a.m.b.a.c;
    disposables.c(withNext.e(emptyConsumer2, emptyConsumer2, onComplete, y.a.m.b.a.b_3).i(new SenderDetailsHandler<>(this), PermissionDeniedLogger.INSTANCE, y.a.m.b.a.b_3, y.a.m.b.a.c));
    return Unit.INSTANCE;
  }

  public MailBoxFetcher(MailBoxDetailActivity mailBoxDetailActivity, String str) {
    super(0);
    this.activity = mailBoxDetailActivity;
    this.token = str;
  }
}
