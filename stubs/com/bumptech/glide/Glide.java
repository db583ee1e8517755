// Stand-in for Glide (com.bumptech.glide.Glide): hands out the request manager that puts an image
// on a view.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
