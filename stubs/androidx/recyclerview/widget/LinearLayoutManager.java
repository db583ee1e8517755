// Stand-in for androidx LinearLayoutManager: RecyclerView lays its rows out one under another
// (the vertical, unreversed layout that every caller asks for). y() = getChildCount (the items
// in view), I() = getItemCount, k1() = findFirstVisibleItemPosition, all read from the
// RecyclerView it is set on, so the context and orientation are not kept. Once another
// manager replaces it there, it is detached as the real one is: no items, none in view.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    int spanCount() {
        return 1;
    }

    public int y() {
        return recyclerView == null ? 0 : recyclerView.visibleCount();
    }

    public int I() {
        return recyclerView == null ? 0 : recyclerView.itemCount();
    }

    public int k1() {
        return recyclerView == null ? -1 : recyclerView.firstVisible();
    }
}
