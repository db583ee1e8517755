// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager): loads a drawable or a
// bitmap.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public RequestBuilder load(Drawable drawable) {
        return new RequestBuilder(drawable);
    }

    public RequestBuilder load(Bitmap bitmap) {
        return new RequestBuilder(bitmap);
    }
}
