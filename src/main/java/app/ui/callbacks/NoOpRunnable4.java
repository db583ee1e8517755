package app.ui.callbacks;

/**
 * Does nothing when run; a single shared instance serves every caller.
 */
public final class NoOpRunnable4
  implements y.a.l.a {
  public static final NoOpRunnable4 INSTANCE = new NoOpRunnable4();

  @Override
  public final void run() {
  }

}
