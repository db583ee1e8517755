package app.ui.callbacks;

/**
 * Only prints the stack trace and shows nothing to the user. The value must be a Throwable or the
 * cast fails.
 */
public final class PrintErrorConsumer<T> implements y.a.l.b {
  public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer<>();

  @Override // y.a.l.b
  public void a(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
