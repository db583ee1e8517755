/*
 * Consumer that discards each value passed to it; it holds no state, so the one INSTANCE can be
 * shared.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class EmptyResultConsumer<T> implements Consumer {
  public static final EmptyResultConsumer INSTANCE;

  @Override
  public void accept(Object response) {
  }

  static {
    EmptyResultConsumer instance = new EmptyResultConsumer();
    INSTANCE = instance;
  }
}
