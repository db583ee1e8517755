package app.ui.callbacks;

import java.util.List;

import a0.o.c.Intrinsics;

/**
 * Completion listener that does nothing for a non-null task. A null task throws.
 */
public final class BarcodeTaskCompleteListener<TResult> implements v.f.a.b.p.c<List<v.f.b.r.b.c.a>> {
    public static final BarcodeTaskCompleteListener INSTANCE = new BarcodeTaskCompleteListener<>();

    @Override
    public final void a(v.f.a.b.p.h<List<v.f.b.r.b.c.a>> task) {
        if (task != null) {
            return;
        }
        Intrinsics.f("it");
        throw null;
    }
}
