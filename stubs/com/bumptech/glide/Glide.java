// Stand-in for Glide (com.bumptech.glide.Glide; also written v.b.a.c by the app): hands out the
// request manager that puts an image on a view.
package com.bumptech.glide;

import android.app.Activity;

public class Glide {
    protected Glide() {
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
