/*
 * Row holder that keeps the view type it was inflated for, which MultiTypeAdapter uses to choose
 * the binding for each bind.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public final View itemView;
    public final int viewType;

    public ItemViewHolder(View view, int viewType) {
        super(view);
        this.itemView = view;
        this.viewType = viewType;
    }
}
