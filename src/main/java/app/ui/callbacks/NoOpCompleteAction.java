/*
 * Shared do-nothing Action, used as the doOnComplete hook of the create-envelope stream.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

/**
 * Action that does nothing.
 */
public final class NoOpCompleteAction implements Action {
  public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

  @Override
  public final void run() {
  }
}
