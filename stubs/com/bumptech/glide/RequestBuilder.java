// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder; into is written y(ImageView)
// where the app reaches it through v.b.a.c): sets the loaded drawable or bitmap on the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RequestBuilder {
    private final Object image;

    RequestBuilder(Object image) {
        this.image = image;
    }

    public void into(ImageView view) {
        if (image instanceof Bitmap) {
            view.setImageBitmap((Bitmap) image);
        } else {
            view.setImageDrawable((Drawable) image);
        }
    }

    /** into(ImageView) */
    public void y(ImageView view) {
        into(view);
    }
}
