// Stand-in for Material BottomSheetBehavior (no CoordinatorLayout here): from(View), the one
// behaviour of a sheet view; setState and getState; callbacks, told of each new state
// (BottomSheetCallback.onStateChanged, onSlide). A collapsed sheet is moved down so that only its
// top 64dp (the library's least peek height) shows; an expanded one shows whole.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();
    private int state = STATE_COLLAPSED;
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private final V sheet;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
        sheet.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place());
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        // The sheet jumps at once: no settling state is reported and onSlide gets only the end
        // offset, whereas Material animates and reports each step.
        this.state = state;
        place();
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
            callback.onSlide(sheet, state == STATE_EXPANDED ? 1f : state == STATE_COLLAPSED ? 0f : -1f);
        }
    }

    private void place() {
        int peek = (int) (64 * sheet.getResources().getDisplayMetrics().density);
        sheet.setTranslationY(state == STATE_EXPANDED ? 0 : state == STATE_HIDDEN ? sheet.getHeight() : Math.max(0, sheet.getHeight() - peek));
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
