package app.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's live items with newItems. areContentsTheSame uses the equality helper and
 * areItemsTheSame the given comparator. The adapter's list must stay unchanged until the diff
 * finishes.
 */
public final class DiffCallback extends DiffUtil.Callback {

    public final MultiTypeAdapter adapter;
    public final Function2 itemsComparator;
    public final List newItems;

    @Override
    public boolean areContentsTheSame(int currentId, int newId) {
        return Intrinsics.areEqual(this.adapter.items.get(currentId), newItems.get(newId));
    }

    @Override
    public boolean areItemsTheSame(int currentId, int newId) {
        return (boolean) itemsComparator.invoke(this.adapter.items.get(currentId), newItems.get(newId));
    }

    @Override
    public int getOldListSize() {
        return this.adapter.items.size();
    }

    public DiffCallback(MultiTypeAdapter multiTypeAdapter, Function2 function2, List list) {
        super();
        this.adapter = multiTypeAdapter;
        this.itemsComparator = function2;
        this.newItems = list;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }
}
