// Stand-in for Picasso's RequestCreator (com.squareup.picasso.RequestCreator): decodes the image of
// the Uri into the view. Files and content are decoded at once; http(s) images are fetched on a worker
// thread and set on the main thread if the view still waits for them. No Uri clears the view.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestCreator {
    private static final Map<ImageView, Uri> waiting = new WeakHashMap<>();
    private final Context context;
    private final Uri uri;

    RequestCreator(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * The callback is never called and nothing is cached or resized, whereas Picasso decodes every
     * request in the background and reports to the callback.
     */
    public void into(final ImageView view, Callback callback) {
        waiting.put(view, uri);
        if (uri == null) {
            view.setImageDrawable(null);
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            new Thread(() -> {
                final Bitmap bitmap = decode();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (bitmap != null && uri.equals(waiting.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }).start();
        } else {
            Bitmap bitmap = decode();
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        }
    }

    private Bitmap decode() {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream() : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
