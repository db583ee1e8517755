// Stand-in for androidx SearchView, over the framework's android.widget.SearchView. Its
// OnQueryTextListener is the framework's.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extends the framework listener, unlike the separate androidx interface.
     */
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }
}
