package app.ui.callbacks;

/**
 * Accepts a value and ignores it; one shared instance is enough.
 */
public final class EmptyResultConsumer<T> implements y.a.l.b {
  public static final EmptyResultConsumer INSTANCE;

  @Override
  public void a(Object response) {
  }

  static {
    EmptyResultConsumer instance = new EmptyResultConsumer();
    INSTANCE = instance;
  }
}
