// Stand-in for androidx RecyclerView, over the framework's ScrollView: it holds one row view per
// adapter item (in spanCount columns for a GridLayoutManager) and rebuilds them whenever the
// adapter tells of a change. Like the real one it lays out nothing until it has a layout manager,
// and it tells its scroll listeners (OnScrollListener.onScrolled) of each scroll, and with 0, 0
// after a layout that changed the range of visible items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final ArrayList<View> itemViews = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private Adapter<?> adapter;
    private LinearLayoutManager layoutManager;
    private int shownFirst = -1;
    private int shownCount;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.recyclerViews.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        this.layoutManager = layoutManager;
        // A null manager throws here, where androidx accepts null and detaches the old one.
        layoutManager.recyclerView = this;
        rebuild();
    }

    public void addItemDecoration(DividerItemDecoration decoration) {
        // A second decoration replaces the first here, where androidx draws every decoration
        // added.
        rows.setDividerDrawable(decoration.divider);
        rows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    private void rebuild() {
        rows.removeAllViews();
        itemViews.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int span = layoutManager.spanCount();
        LinearLayout row = rows;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets a new holder on each rebuild, including items out of view, where
            // androidx binds only items near view and reuses holders.
            View view = adapter.createAndBind(rows, position).itemView;
            if (span > 1) {
                if (position % span == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(span);
                    rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) view.getLayoutParams() : new MarginLayoutParams(0, LayoutParams.WRAP_CONTENT));
                params.width = 0;
                params.weight = 1;
                view.setLayoutParams(params);
            }
            row.addView(view);
            itemViews.add(view);
        }
    }

    /** Whether the item's view lies at least partly inside the scrolled window. */
    private boolean visible(int position) {
        View view = itemViews.get(position);
        int top = view.getTop() + (view.getParent() == rows ? 0 : ((View) view.getParent()).getTop());
        return getHeight() > 0 && top + view.getHeight() > getScrollY()
                && top < getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int firstVisible() {
        for (int position = 0; position < itemViews.size(); position++) {
            if (visible(position)) {
                return position;
            }
        }
        return -1;
    }

    int visibleCount() {
        int count = 0;
        for (int position = 0; position < itemViews.size(); position++) {
            count += visible(position) ? 1 : 0;
        }
        return count;
    }

    int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        dispatchScrolled(left - oldLeft, top - oldTop);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int first = firstVisible();
        int count = visibleCount();
        if (first != shownFirst || count != shownCount) {
            shownFirst = first;
            shownCount = count;
            dispatchScrolled(0, 0);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Tells the RecyclerViews that show an adapter that its items changed. */
    static final class AdapterDataObservable {
        final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

        void notifyChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        final ViewHolder createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
