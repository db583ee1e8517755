/*
 * Suggestion adapter for a list of strings. The constructor snapshots the initial list into
 * allItems, and the filter searches that snapshot. Through ArrayAdapter's clear and add, the
 * filter then rewrites the list the adapter was given, which is also items, so getView shows the
 * filtered entries.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cybelor.com.myanmarpost.R;

public class AutoCompleteAdapter extends ArrayAdapter<String> {
    public Context context;
    public ArrayList<String> items;
    public ArrayList<String> allItems;
    public ArrayList<String> filteredItems;

    public AutoCompleteAdapter(Context mContext, int rId, int rTvId, ArrayList<String> mItems) {
        super(mContext, rId, rTvId, mItems);
        context = mContext;
        items = mItems;
        // The copy is taken once here, so changes made later to the original list are never
        // searched.
        allItems = new ArrayList<>(items);
        filteredItems = new ArrayList<>();
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row is reused as is; only a missing one is inflated from
            // custom_autocomplete_text_view, without attaching it to the parent.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_autocomplete_text_view, viewGroup, false);
        }

        String item = items.get(i);
        if (item != null) {
            TextView tv = view.findViewById(R.id.lbl_name);
            if (tv != null)
                tv.setText(item);
        }
        return view;
    }
    @Override
    public Filter getFilter() {
        return filter;

    }
    public Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // A new list each pass: the results of an earlier pass may still be published
                // from the list they were handed in.
                filteredItems = new ArrayList<>();
                for (String item : allItems) {
                    // This is a case-insensitive substring match: with "Yangon" and "Mandalay",
                    // the constraint "an" keeps both and "YAN" keeps only "Yangon". toLowerCase
                    // uses the default locale.
                    if (item.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();

                return filterResults;
            } else {
                // A null constraint yields empty results with count 0, so publishResults leaves
                // the list as it is.
                return new FilterResults();
            }
        }

        @Override
        public void publishResults(CharSequence contraint, FilterResults results) {
            List<String> filteredList = (ArrayList<String>) results.values;
            // Zero matches also leave the previous suggestions in place rather than emptying the
            // list.
            if (results.count > 0) {
                clear();
                for (String item : filteredList) {
                    add(item);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
