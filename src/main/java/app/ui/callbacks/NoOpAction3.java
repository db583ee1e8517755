/*
 * Stateless RxJava Action, kept as one INSTANCE, with an empty run().
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpAction3 implements Action {
  public static final NoOpAction3 INSTANCE = new NoOpAction3();

  @Override // Action
  public final void run() {
  }
}
