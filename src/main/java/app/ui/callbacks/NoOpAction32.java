package app.ui.callbacks;

/**
 * An empty action with no state, so the single shared INSTANCE serves every caller.
 */
public final class NoOpAction32 implements y.a.l.a {
  public static final NoOpAction32 INSTANCE = new NoOpAction32();

  @Override // y.a.l.a
  public final void run() {
  }
}
