package app.ui.callbacks;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * Logs the throwable through AppUtils.logThrowable with the label "Denied"; nothing else
 * happens.
 */
public final class PermissionDeniedLogger<T> implements Consumer {
  public static final PermissionDeniedLogger INSTANCE;

  @Override
  public void accept(Object it) {
    AppUtils.logThrowable((Throwable) it, "it", "Denied");
  }

  static {
    PermissionDeniedLogger instance = new PermissionDeniedLogger();
    INSTANCE = instance;
  }
}
