package app.ui.callbacks;

import app.util2.AppUtils;

/**
 * Logs the throwable through AppUtils.logThrowable with the label "Denied"; nothing else
 * happens.
 */
public final class PermissionDeniedHandler<T> implements y.a.l.b {
  public static final PermissionDeniedHandler INSTANCE;

  @Override
  public void a(Object it) {
    AppUtils.logThrowable((Throwable) it, "it", "Denied");
  }

  static {
    PermissionDeniedHandler instance = new PermissionDeniedHandler();
    INSTANCE = instance;
  }
}
