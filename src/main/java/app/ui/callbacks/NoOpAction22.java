package app.ui.callbacks;

/**
 * An empty action with no state, so the single shared INSTANCE serves every caller.
 */
public final class NoOpAction22 implements y.a.l.a {
  public static final NoOpAction22 INSTANCE = new NoOpAction22();

  @Override // y.a.l.a
  public final void run() {
  }
}
