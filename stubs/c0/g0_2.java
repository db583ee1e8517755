// Stand-in for OkHttp's okhttp3.RequestBody (written c0.g0_2 by the app; RequestBody.create(String,
// MediaType) written g0_2.a_5.a): an okhttp3.RequestBody that hands on to one that okhttp3 made,
// so Retrofit sends it as it is.
package c0;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class g0_2 extends RequestBody {
    private final RequestBody body;

    g0_2(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    public static final class a_5 {
        // create(content, contentType)
        public static g0_2 a(String content, z_2 contentType) {
            return new g0_2(RequestBody.create(content, contentType == null ? null : contentType.mediaType));
        }
    }
}
