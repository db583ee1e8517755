package app.ui.callbacks;

/**
 * An empty action with no state, so the single shared INSTANCE serves every caller.
 */
public final class NoOpAction3 implements y.a.l.a {
  public static final NoOpAction3 INSTANCE = new NoOpAction3();

  @Override // y.a.l.a
  public final void run() {
  }
}
