/*
 * Adapts a String array to list rows that use the platform select-dialog item layout. Each row
 * shows the icon at the same position at the start of its text, with 12dp spacing, orange text and
 * a 16sp text size.
 */
package app.parcel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class IconArrayAdapter extends ArrayAdapter<String> {
    public List<Integer> icons;

    public IconArrayAdapter(Context context, String[] objects, Integer[] icons) {
        super(context, android.R.layout.select_dialog_item, objects);
        // icons is a fixed-size list backed by the array. It needs an entry for every string
        // position, or getView throws an IndexOutOfBoundsException.
        this.icons = Arrays.asList(icons);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass creates or recycles the row and sets its text. The icon and styling are
        // reapplied on every call, so a recycled row never keeps the previous icon.
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        //put the image on the text view
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icons.get(position), 0, 0, 0);
        //add margin between image and text (support various screen densities)
        int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getContext().getResources().getDisplayMetrics());
        textView.setCompoundDrawablePadding(dp12);
        textView.setTextColor(Color.parseColor("#F88017"));
        textView.setTextSize(16);
        return view;
    }

}
