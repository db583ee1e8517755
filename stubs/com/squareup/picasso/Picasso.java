// Stand-in for Picasso (com.squareup.picasso.Picasso; also written v.j.b.t_2 by the app): starts
// requests that decode an image from a Uri into a view.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

public class Picasso {
    final Context context;

    protected Picasso(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Picasso with(Context context) {
        return new Picasso(context);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(context, uri);
    }
}
