// Stand-in for Glide (com.bumptech.glide.Glide, written v.b.a.c by the app): d(Context) and
// e(Activity) are with().
package v.b.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class c extends Glide {
    public static RequestManager d(Context context) {
        return new RequestManager();
    }

    public static RequestManager e(Activity activity) {
        return with(activity);
    }
}
