// Stand-in for Picasso (com.squareup.picasso.Picasso, written v.j.b.t_2 by the app): g(Context) is
// with(), e(File) and d(Uri) are load().
package v.j.b;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class t_2 extends Picasso {
    protected t_2(Context context) {
        super(context);
    }

    public static t_2 g(Context context) {
        return new t_2(context);
    }

    public RequestCreator e(File file) {
        return load(Uri.fromFile(file));
    }

    public RequestCreator d(Uri uri) {
        return load(uri);
    }
}
