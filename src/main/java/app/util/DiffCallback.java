package app.util;

import java.util.List;

/**
 * Compares the adapter's live items with newItems. a uses the equality helper and b the given
 * comparator. The adapter's list must stay unchanged until the diff finishes.
 */
public final class DiffCallback extends t.t.d.n.b {

    public final MultiTypeAdapter adapter;
    public final a0.o.b.p_2 itemsComparator;
    public final List newItems;

    @Override
    public boolean a(int currentId, int newId) {
        return a0.o.c.h.a(this.adapter.items.get(currentId), newItems.get(newId));
    }

    @Override
    public boolean b(int currentId, int newId) {
        return (boolean) itemsComparator.a(this.adapter.items.get(currentId), newItems.get(newId));
    }

    @Override
    public int d() {
        return this.adapter.items.size();
    }

    public DiffCallback(MultiTypeAdapter multiTypeAdapter, a0.o.b.p_2 function2, List list) {
        super();
        this.adapter = multiTypeAdapter;
        this.itemsComparator = function2;
        this.newItems = list;
    }

    @Override
    public int c() {
        return newItems.size();
    }
}
