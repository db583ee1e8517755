/*
 * Stateless Action whose run does nothing; the one INSTANCE can be reused.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpRunnable4
  implements Action {
  public static final NoOpRunnable4 INSTANCE = new NoOpRunnable4();

  @Override
  public final void run() {
  }

}
