/*
 * Declares a RadioButton subclass that adds nothing: the single inflation constructor forwards the
 * context and attributes to RadioButton, so it behaves exactly like one.
 */
package cybelor.com.myanmarpost.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The app's RadioButton for Myanmar text; the screens pass their texts through the font conversion
 * themselves.
 */
public class MMRadioButton extends RadioButton {
    public MMRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
