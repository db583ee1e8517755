// Stand-in for Anko's org.jetbrains.anko.AnkoContext (written e0.b.a.e by the app; ctx written d):
// a parent that views are added to through ViewManager.
package e0.b.a;

import android.content.Context;
import android.view.ViewManager;

public interface e extends ViewManager {
    Context d();
}
