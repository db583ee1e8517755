// Stand-in for Anko's org.jetbrains.anko._LinearLayout (written e0.b.a.h by the app): a
// LinearLayout built in code.
package e0.b.a;

import android.content.Context;
import android.widget.LinearLayout;

public class h extends LinearLayout {
    public h(Context ctx) {
        super(ctx);
    }
}
