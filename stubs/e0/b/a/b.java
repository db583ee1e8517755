// Stand-in for Anko's custom view factories (written e0.b.a.b by the app; VERTICAL_LAYOUT written
// a_5): makes a vertical e0.b.a.h in the given context.
package e0.b.a;

import android.content.Context;
import android.widget.LinearLayout;

import a0.o.b.l;

public final class b {
    public static final l<Context, h> a_5 = ctx -> {
        h layout = new h(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };
}
