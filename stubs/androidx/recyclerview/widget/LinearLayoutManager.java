// Stand-in for androidx LinearLayoutManager: RecyclerView lays its rows out one under another
// (the vertical, unreversed layout that every caller asks for). getChildCount (the items in
// view), getItemCount and findFirstVisibleItemPosition are read from the RecyclerView it is set
// on, so the context and orientation are not kept. Once another manager replaces it there, it is
// detached as the real one is: no items, none in view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    int spanCount() {
        return 1;
    }

    public int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.visibleCount();
    }

    public int getItemCount() {
        return recyclerView == null ? 0 : recyclerView.itemCount();
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.firstVisible();
    }
}
