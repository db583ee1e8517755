/*
 * Stateless error callback, shared through INSTANCE, that passes each Throwable to
 * AppUtils.logThrowable with the labels "it" and "Denied".
 */
package app.ui.callbacks;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class DeniedErrorConsumer3<T> implements Consumer {
  public static final DeniedErrorConsumer3 INSTANCE = new DeniedErrorConsumer3<>();

  @Override // Consumer
  public void accept(Object o) {
    AppUtils.logThrowable((Throwable) o, "it", "Denied");
  }
}
