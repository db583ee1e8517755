// Stand-in for Anko's custom view factories (written e0.b.a.b by the app; VERTICAL_LAYOUT written
// a_5): makes a vertical _LinearLayout in the given context.
package e0.b.a;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko._LinearLayout;

public final class b {
    public static final Function1<Context, _LinearLayout> a_5 = ctx -> {
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };
}
