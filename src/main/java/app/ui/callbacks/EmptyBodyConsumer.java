package app.ui.callbacks;

/**
 * Accepts a value and discards it; one shared instance is enough.
 */
public final class EmptyBodyConsumer<T> implements y.a.l.b {
  public static final EmptyBodyConsumer INSTANCE;

  @Override
  public void a(Object response) {
  }

  static {
    EmptyBodyConsumer instance = new EmptyBodyConsumer();
    INSTANCE = instance;
  }
}
