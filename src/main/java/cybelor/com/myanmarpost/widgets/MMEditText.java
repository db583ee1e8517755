package cybelor.com.myanmarpost.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's EditText for Myanmar text; the screens pass their texts through the font conversion
 * themselves.
 */
public class MMEditText extends t.b.q.j {
    public MMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
