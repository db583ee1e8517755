package app.ui.callbacks;

import app.helpers.CommonHelpers;

/**
 * Logs the throwable through CommonHelpers.logThrowable with the label "Denied"; nothing else
 * happens.
 */
public final class PermissionDeniedLogger<T> implements y.a.l.b {
  public static final PermissionDeniedLogger INSTANCE;

  @Override
  public void a(Object it) {
    CommonHelpers.logThrowable((Throwable) it, "it", "Denied");
  }

  static {
    PermissionDeniedLogger instance = new PermissionDeniedLogger();
    INSTANCE = instance;
  }
}
