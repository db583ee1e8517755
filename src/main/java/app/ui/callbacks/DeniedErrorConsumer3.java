package app.ui.callbacks;

import io.reactivex.functions.Consumer;

public final class DeniedErrorConsumer3<T> implements Consumer {
  public static final DeniedErrorConsumer3 INSTANCE = new DeniedErrorConsumer3<>();

  @Override // Consumer
  public void accept(Object o) {
    // The value must be a Throwable. It is passed on together with "it" and "Denied".
    v.a.a.a.a.D((Throwable) o, "it", "Denied");
  }
}
