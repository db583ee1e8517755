// Stand-in for androidx DividerItemDecoration (written t.t.d.o by the app): the theme's list
// divider, which RecyclerView draws between its rows.
package t.t.d;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class o {
    public final Drawable divider;

    public o(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }
}
