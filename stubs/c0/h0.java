// Stand-in for OkHttp's okhttp3.Response (written c0.h0 by the app; code read as the field h_2,
// and as code through the Retrofit response's rawResponse, body as k, message as g): the values
// of an okhttp3.Response, and close() to release it.
package c0;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class h0 {
    public final int h_2;
    public final int code;
    public final i0 k;
    public final String g;
    private final Response response;

    public h0(Response response) {
        this.response = response;
        this.h_2 = this.code = response.code();
        ResponseBody body = response.body();
        this.k = body == null ? null : new i0(body);
        this.g = response.message();
    }

    public void close() {
        response.close();
    }
}
