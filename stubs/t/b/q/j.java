// Stand-in for androidx AppCompatEditText (written t.b.q.j by the app): the framework's EditText.
package t.b.q;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class j extends EditText {
    public j(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
