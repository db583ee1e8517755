// Stand-in for OkHttp's okhttp3.MediaType (written c0.z_2 by the app; MediaType.parse written
// z_2.a.b): holds the okhttp3.MediaType that okhttp3 parsed.
package c0;

import okhttp3.MediaType;

public final class z_2 {
    final MediaType mediaType;

    private z_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static final class a {
        // parse: null when the text is no media type
        public static z_2 b(String text) {
            MediaType parsed = MediaType.parse(text);
            return parsed == null ? null : new z_2(parsed);
        }
    }
}
