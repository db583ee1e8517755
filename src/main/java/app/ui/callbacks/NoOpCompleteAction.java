package app.ui.callbacks;

/**
 * Action that does nothing.
 */
public final class NoOpCompleteAction implements y.a.l.a {
  public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

  @Override
  public final void run() {
  }
}
