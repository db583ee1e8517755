package app.ui.callbacks;

/**
 * Accepts a value and discards it; one shared instance is enough.
 */
public final class EmptyPayloadConsumer<T> implements y.a.l.b {
  public static final EmptyPayloadConsumer INSTANCE;

  @Override
  public void a(Object response) {
  }

  static {
    EmptyPayloadConsumer instance = new EmptyPayloadConsumer();
    INSTANCE = instance;
  }
}
