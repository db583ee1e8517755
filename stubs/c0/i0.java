// Stand-in for OkHttp's okhttp3.ResponseBody (written c0.i0 by the app; string() written h):
// reads the okhttp3.ResponseBody that it holds.
package c0;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public final class i0 {
    private final ResponseBody body;

    public i0(ResponseBody body) {
        this.body = body;
    }

    // string()
    public String h() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
