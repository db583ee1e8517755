/*
 * Declares a Button subclass that adds no behaviour of its own: its one constructor, used when a
 * layout inflates the view, hands the context and attributes straight to Button.
 */
package cybelor.com.myanmarpost.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's Button for Myanmar text; the screens pass their texts through the font conversion
 * themselves.
 */
public class MMButton extends Button {
    public MMButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
