// Stand-in for Material BottomSheetBehavior (no CoordinatorLayout here): H(View) = from, the one
// behaviour of a sheet view; L(int) = setState; u = the state (3 expanded, 4 collapsed, 5 hidden),
// D = the callbacks, told of each new state (d.b = onStateChanged, d.a = onSlide). A collapsed
// sheet is moved down so that only its top 64dp (the library's least peek height) shows; an
// expanded one shows whole.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();
    public int u = 4;
    public final ArrayList<d> D = new ArrayList<>();
    private final V sheet;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
        sheet.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place());
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> H(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void L(int state) {
        if (state == u) {
            return;
        }
        u = state;
        place();
        for (d callback : new ArrayList<>(D)) {
            callback.b(sheet, state);
            callback.a(sheet, state == 3 ? 1f : state == 4 ? 0f : -1f);
        }
    }

    private void place() {
        int peek = (int) (64 * sheet.getResources().getDisplayMetrics().density);
        sheet.setTranslationY(u == 3 ? 0 : u == 5 ? sheet.getHeight() : Math.max(0, sheet.getHeight() - peek));
    }

    public abstract static class d {
        public abstract void b(View bottomSheet, int newState);

        public abstract void a(View bottomSheet, float slideOffset);
    }
}
