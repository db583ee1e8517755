package app.ui.callbacks;

public final class DeniedErrorConsumer3<T> implements y.a.l.b {
  public static final DeniedErrorConsumer3 INSTANCE = new DeniedErrorConsumer3<>();

  @Override // y.a.l.b
  public void a(Object o) {
    // The value must be a Throwable. It is passed on together with "it" and "Denied".
    v.a.a.a.a.D((Throwable) o, "it", "Denied");
  }
}
