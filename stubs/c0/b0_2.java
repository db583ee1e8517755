// Stand-in for OkHttp's okhttp3.OkHttpClient (written c0.b0_2 by the app; newCall written b): an
// okhttp3.OkHttpClient whose calls come wrapped as c0.m0.f.e.
package c0;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class b0_2 extends OkHttpClient {
    public f b(Request request) {
        return new c0.m0.f.e(newCall(request));
    }
}
