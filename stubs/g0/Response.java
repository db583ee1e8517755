// Stand-in for Retrofit's retrofit2.Response (written g0.Response by the app, and g0.d0_2, its
// subclass; the raw response is read as the field a or rawResponse, the body as b, body or
// body(), the error body as c): the values of the retrofit2.Response that the call gave.
package g0;

import c0.h0;
import c0.i0;
import okhttp3.ResponseBody;

public class Response<T> {
    public final h0 a;
    public final h0 rawResponse;
    public final T b;
    public final T body;
    public final i0 c;
    private final okhttp3.Response raw;

    public Response(retrofit2.Response<T> response) {
        this.raw = response.raw();
        this.a = this.rawResponse = new h0(raw);
        this.b = this.body = response.body();
        ResponseBody errorBody = response.errorBody();
        this.c = errorBody == null ? null : new i0(errorBody);
    }

    public T body() {
        return body;
    }

    public okhttp3.Response raw() {
        return raw;
    }
}
