/*
 * Consumer that ignores every value it receives; stateless, so the shared INSTANCE can be reused.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class EmptyBodyConsumer<T> implements Consumer {
  public static final EmptyBodyConsumer INSTANCE;

  @Override
  public void accept(Object response) {
  }

  static {
    EmptyBodyConsumer instance = new EmptyBodyConsumer();
    INSTANCE = instance;
  }
}
