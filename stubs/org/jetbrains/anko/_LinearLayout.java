// Stand-in for Anko's org.jetbrains.anko._LinearLayout: a LinearLayout built in code.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;

public class _LinearLayout extends LinearLayout {
    public _LinearLayout(Context ctx) {
        super(ctx);
    }
}
