package app.ui.callbacks;

import app.util2.AppUtils;

/**
 * Logs the throwable through AppUtils.logThrowable with the label "Denied"; nothing else
 * happens.
 */
public final class PermissionDeniedLogger<T> implements y.a.l.b {
  public static final PermissionDeniedLogger INSTANCE;

  @Override
  public void a(Object it) {
    AppUtils.logThrowable((Throwable) it, "it", "Denied");
  }

  static {
    PermissionDeniedLogger instance = new PermissionDeniedLogger();
    INSTANCE = instance;
  }
}
