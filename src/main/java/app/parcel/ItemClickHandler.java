package app.parcel;

import a0.o.c.o;

import android.view.View;

import app.model.DataItem;

/**
 * Forwards the clicked item's id to the owner's listener. Does nothing when no listener is set.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final ParcelAdapter owner;

    public final o itemRef;

    @Override
    public final void onClick(View it) {
        IconSelectListener iconSelectListener = owner.listener;
        if (iconSelectListener != null) {
            // itemRef.e must hold a DataItem, or the cast throws.
            iconSelectListener.onSelected(((DataItem) this.itemRef.e).getId());
        }
    }

    public ItemClickHandler(ParcelAdapter owner, o itemRef) {
        super();
        this.owner = owner;
        this.itemRef = itemRef;
    }

    public ItemClickHandler(ParcelAdapter owner, DataItem item) {
        this(owner, new o());
        this.itemRef.e = item;
    }
}
