// Stand-in for androidx SearchView, over the framework's android.widget.SearchView. Its
// OnQueryTextListener (also written SearchView.m by the app) is the framework's, with the
// obfuscated names bridged both ways: j = onQueryTextSubmit, f = onQueryTextChange. A listener
// implements one of the two pairs. c() = onActionViewExpanded, g() = onActionViewCollapsed.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c() {
        onActionViewExpanded();
    }

    public void g() {
        onActionViewCollapsed();
    }

    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
        @Override
        default boolean onQueryTextSubmit(String query) {
            return j(query);
        }

        @Override
        default boolean onQueryTextChange(String newText) {
            return f(newText);
        }

        default boolean j(String query) {
            return onQueryTextSubmit(query);
        }

        default boolean f(String newText) {
            return onQueryTextChange(newText);
        }
    }

    public interface m extends OnQueryTextListener {
    }
}
