/*
 * Stateless RxJava Action, shared through INSTANCE, whose run() does nothing.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpAction22 implements Action {
  public static final NoOpAction22 INSTANCE = new NoOpAction22();

  @Override // Action
  public final void run() {
  }
}
