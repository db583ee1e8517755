// Stand-in for Anko's org.jetbrains.anko.AnkoContext: a parent that views are added to through
// ViewManager.
package org.jetbrains.anko;

import android.content.Context;
import android.view.ViewManager;

public interface AnkoContext extends ViewManager {
    Context getCtx();
}
