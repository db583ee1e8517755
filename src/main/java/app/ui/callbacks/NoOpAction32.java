/*
 * Shared, stateless RxJava Action; its run() performs no work at all.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpAction32 implements Action {
  public static final NoOpAction32 INSTANCE = new NoOpAction32();

  @Override // Action
  public final void run() {
  }
}
