// Stand-in for OkHttp's okhttp3.Request (written c0.d0_2 by the app, which only uses its builder,
// d0_2.a; url written g, build written b): the builder is okhttp3's own and builds an
// okhttp3.Request.
package c0;

import okhttp3.Request;

public final class d0_2 {
    public static final class a extends Request.Builder {
        public a g(String url) {
            url(url);
            return this;
        }

        public Request b() {
            return build();
        }
    }
}
