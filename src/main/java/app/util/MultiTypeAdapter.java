/*
 * RecyclerView adapter that shows items of several kinds, each described by a Binding of layout,
 * view type, bind function and predicate. For each position, getItemViewType picks the first
 * binding whose predicate accepts the item. onCreateViewHolder then inflates the layout of the
 * first binding with that type, and onBindViewHolder runs the first matching binding's bind
 * function on the row. Bindings are tried in list order, so specific predicates must come before
 * catch-all ones.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter {
    public int viewTypeCount;
    public List<T> items;
    public RecyclerView recyclerView;
    public List<MultiTypeAdapter<T>.Binding> bindings;

    public MultiTypeAdapter(List<T> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.bindings = new ArrayList();
    }

    @Override
    public int getItemViewType(int i) {
        try {
            for (final Binding binding : bindings) {
                if (binding.predicate.invoke(items.get(i))) {
                    return binding.viewType;
                }
            }
            // No matching predicate gives type 0; if no binding has type 0, onCreateViewHolder
            // then throws NoSuchElementException.
            return 0;
        } catch (Exception cee) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        T t = items.get(i);
        for (final Binding binding : bindings) {
            // Two bindings sharing a view type always bind with the first of them, even when the
            // predicate picked the second.
            if (binding.viewType == holder.viewType) {
                Function2<View, T, Unit> function2 = binding.onBind;
                if (function2 == null) {
                    Intrinsics.checkNotNullParameter(function2, "func");
                    throw null;
                }
                function2.invoke(holder.itemView, t);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        for (final Binding binding : bindings) {
            if (binding.viewType == i) {
                // The row is inflated without attaching; the RecyclerView attaches it itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(binding.layoutRes, parent, 
                    false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare…           parent, false)");
                return new ItemViewHolder((View) inflate, i);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Binding is an inner class, so each one is created from an adapter instance; the constructor
     * casts the wildcard functions to the exact types.
     */
    public final class Binding {
        public int viewType;
        public final int layoutRes;
        public final Function2<View, T, Unit> onBind;
        public final Function1<T, Boolean> predicate;

        public Binding(int layoutRes, int i, Function2<? super View, ? super T, Unit> function2, Function1<? super T, Boolean> function1) {
            this.layoutRes = layoutRes;
            this.viewType = i;
            this.onBind = (Function2<View, T, Unit>) function2;
            this.predicate = (Function1<T, Boolean>) function1;
        }
    }

    @Override
    public int getItemCount() { return items.size(); }
}
