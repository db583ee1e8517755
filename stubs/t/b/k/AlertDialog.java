// Stand-in for androidx AlertDialog (written t.b.k.AlertDialog by the app); see t.b.k.i.
package t.b.k;

import android.content.Context;

public class AlertDialog extends i {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends i.a {
        public Builder(Context context) {
            super(context);
        }
    }
}
