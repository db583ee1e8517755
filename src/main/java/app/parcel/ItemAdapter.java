package app.parcel;

import a0.o.c.h;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import v.i.a.g;

import cybelor.com.myanmarpost.R;

/**
 * Adapter over a list of strings. items starts empty and drives the count from c().
 */
public final class ItemAdapter extends g<ItemAdapter.ItemHolder> {
    public final Context context;
    public List<String> items;

    @Override
    public int c() {
        return items.size();
    }

    public final class ItemHolder extends g.b {
        public ImageView icon;

        public ItemHolder(View itemView) {
            super(itemView);
            // The row layout's item view must be an ImageView, or the cast throws.
            View view = itemView.findViewById(R.id.item);
            h.b(view, "itemView.findViewById(R.id.item)");
            this.icon = (ImageView) view;
        }
    }

    public ItemAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }
}
