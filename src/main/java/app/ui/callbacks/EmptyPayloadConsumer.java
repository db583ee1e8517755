/*
 * Consumer whose accept ignores its argument; it keeps no state, so the single INSTANCE serves
 * every caller.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class EmptyPayloadConsumer<T> implements Consumer {
  public static final EmptyPayloadConsumer INSTANCE;

  @Override
  public void accept(Object response) {
  }

  static {
    EmptyPayloadConsumer instance = new EmptyPayloadConsumer();
    INSTANCE = instance;
  }
}
