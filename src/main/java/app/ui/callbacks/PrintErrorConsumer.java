/*
 * Stateless error callback, shared through INSTANCE, that prints the stack trace of each Throwable
 * it receives.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class PrintErrorConsumer<T> implements Consumer {
  public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer<>();

  @Override // Consumer
  public void accept(Object o) {
    ((Throwable) o).printStackTrace();
  }
}
