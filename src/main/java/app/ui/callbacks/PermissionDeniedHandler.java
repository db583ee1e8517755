package app.ui.callbacks;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * Logs the throwable through AppUtils.logThrowable with the label "Denied"; nothing else
 * happens.
 */
public final class PermissionDeniedHandler<T> implements Consumer {
  public static final PermissionDeniedHandler INSTANCE;

  @Override
  public void accept(Object it) {
    AppUtils.logThrowable((Throwable) it, "it", "Denied");
  }

  static {
    PermissionDeniedHandler instance = new PermissionDeniedHandler();
    INSTANCE = instance;
  }
}
