// Stand-in for Anko's view factories of the Android SDK views (written e0.b.a.a by the app;
// PROGRESS_BAR written a_5, TEXT_VIEW b_3): each makes the view in the given context.
package e0.b.a;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class a {
    public static final Function1<Context, ProgressBar> a_5 = ProgressBar::new;
    public static final Function1<Context, TextView> b_3 = TextView::new;
}
