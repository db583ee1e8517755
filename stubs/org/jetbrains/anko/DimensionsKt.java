// Stand-in for Anko's dimension helpers (org.jetbrains.anko.DimensionsKt, Kotlin's Context.dip): a
// size in dp as pixels of the context's display.
package org.jetbrains.anko;

import android.content.Context;

public final class DimensionsKt {
    private DimensionsKt() {
    }

    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
