// Stand-in for androidx DividerItemDecoration: the theme's list divider, which RecyclerView draws
// between its rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class DividerItemDecoration {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final Drawable divider;

    /**
     * The orientation is ignored; androidx uses it to place the dividers.
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }
}
