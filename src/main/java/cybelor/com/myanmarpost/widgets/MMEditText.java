/*
 * Declares an AppCompatEditText subclass with no behaviour of its own: its only constructor, the
 * one layout inflation calls, passes context and attributes unchanged to the parent.
 */
package cybelor.com.myanmarpost.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's EditText for Myanmar text; the screens pass their texts through the font conversion
 * themselves.
 */
public class MMEditText extends AppCompatEditText {
    public MMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
