// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): sets the loaded drawable
// or bitmap on the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RequestBuilder {
    private final Object image;

    RequestBuilder(Object image) {
        this.image = image;
    }

    /**
     * Returns nothing, where Glide's into returns the view's target.
     */
    public void into(ImageView view) {
        if (image instanceof Bitmap) {
            view.setImageBitmap((Bitmap) image);
        } else {
            view.setImageDrawable((Drawable) image);
        }
    }
}
