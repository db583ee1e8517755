// Stand-in for OkHttp's request body of a file (File.asRequestBody, written new c0.e0_2(file,
// type) by the app): sends the file's bytes.
package c0;

import java.io.File;

import okhttp3.RequestBody;

public final class e0_2 extends g0_2 {
    public e0_2(File file, z_2 contentType) {
        super(RequestBody.create(file, contentType == null ? null : contentType.mediaType));
    }
}
