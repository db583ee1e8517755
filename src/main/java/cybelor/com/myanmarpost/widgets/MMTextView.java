/*
 * Declares a TextView subclass with no added behaviour: its only constructor, used by layout
 * inflation, passes the context and attributes on to TextView.
 */
package cybelor.com.myanmarpost.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's TextView for Myanmar text; the screens pass their texts through the font conversion
 * themselves.
 */
public class MMTextView extends TextView {
    public MMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
