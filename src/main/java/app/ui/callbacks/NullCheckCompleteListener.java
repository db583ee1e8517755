package app.ui.callbacks;

import java.util.List;

import a0.o.c.Intrinsics;

/**
 * Only rejects a null task by throwing. The task's result is never read.
 */
public final class NullCheckCompleteListener<TResult> implements v.f.a.b.p.c<List<v.f.b.r.b.c.a>> {
  public static final NullCheckCompleteListener INSTANCE = new NullCheckCompleteListener<>();

  @Override // v.f.a.b.p.c
  public final void a(v.f.a.b.p.h<List<v.f.b.r.b.c.a>> task) {
    if (task == null) {
      Intrinsics.f("it");
      throw null;
    }
  }
}
