/*
 * Adapts a list of image URL strings for the auto image slider. onCreateViewHolder inflates
 * slider_item into an ItemHolder that keeps the row's image view, and onBindViewHolder has Picasso
 * load the string at that position into it. Callers fill or replace items after construction.
 * getCount reads the list's size on every call, so an empty list shows no slides.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;

import com.smarteist.autoimageslider.SliderViewAdapter;

import cybelor.com.myanmarpost.R;

/**
 * Slider adapter over a list of image URLs. items starts empty and drives the count from getCount().
 */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.ItemHolder> {
    public final Context context;
    public List<String> items;

    @Override
    public int getCount() {
        return items.size();
    }

    public final class ItemHolder extends SliderViewAdapter.ViewHolder {
        public ImageView icon;

        public ItemHolder(View itemView) {
            super(itemView);
            // The row layout's item view must be an ImageView, or the cast throws.
            View view = itemView.findViewById(R.id.item);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.item)");
            this.icon = (ImageView) view;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false uses the parent only for layout parameters and does not attach the row, so
        // the slider can add it itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Each bind starts a new Picasso request into a view that may be reused. position must be
        // below items.size(), or get throws.
        Picasso.with(context).load(Uri.parse(items.get(position))).into(holder.icon, null);
    }

    public SliderAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }
}
