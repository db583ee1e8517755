// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager; its load methods are
// written o(Drawable) and n(Bitmap) where the app reaches it through v.b.a.c).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public RequestBuilder load(Drawable drawable) {
        return new RequestBuilder(drawable);
    }

    /** load(Drawable) */
    public RequestBuilder o(Drawable drawable) {
        return load(drawable);
    }

    /** load(Bitmap) */
    public RequestBuilder n(Bitmap bitmap) {
        return new RequestBuilder(bitmap);
    }
}
