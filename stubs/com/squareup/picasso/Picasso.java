// Stand-in for Picasso (com.squareup.picasso.Picasso): starts requests that decode an image from a
// Uri or a file into a view.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class Picasso {
    final Context context;

    private Picasso(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Picasso with(Context context) {
        // Makes a new instance on every call, whereas Picasso's with hands back one shared
        // instance.
        return new Picasso(context);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(context, uri);
    }

    public RequestCreator load(File file) {
        return load(Uri.fromFile(file));
    }
}
