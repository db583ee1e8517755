/*
 * A click listener for a ParcelAdapter row that reports the row item's id to the adapter's
 * listener. Clicks are ignored while no listener is set.
 */
package app.parcel;


import android.view.View;

import app.model.DataItem;
import kotlin.jvm.internal.Ref;

public final class ItemClickHandler implements View.OnClickListener {
    public final ParcelAdapter owner;

    public final Ref.ObjectRef itemRef;

    @Override
    public final void onClick(View it) {
        // The listener is read at click time, so a listener set after the row was bound still gets
        // the clicks.
        IconSelectListener iconSelectListener = owner.listener;
        if (iconSelectListener != null) {
            // itemRef.element must hold a DataItem, or the cast throws.
            iconSelectListener.onSelected(((DataItem) this.itemRef.element).getId());
        }
    }

    public ItemClickHandler(ParcelAdapter owner, Ref.ObjectRef itemRef) {
        super();
        this.owner = owner;
        this.itemRef = itemRef;
    }

    /**
     * Wraps the item in a new cell so that both constructors share one click path.
     */
    public ItemClickHandler(ParcelAdapter owner, DataItem item) {
        this(owner, new Ref.ObjectRef());
        this.itemRef.element = item;
    }
}
