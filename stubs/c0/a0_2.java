// Stand-in for OkHttp's okhttp3.MultipartBody (written c0.a0_2 by the app; FORM written h_2,
// MultipartBody.Part written a0_2.c and Part.createFormData written a0_2.c.b). Retrofit takes an
// okhttp3 Part only as that final class, so a0_2.c is instead a one-entry map that a Retrofit
// @PartMap parameter sends: its key is the part name followed by the file name, which Retrofit
// puts into the part's Content-Disposition as form-data; name="photo"; filename="x.jpg".
package c0;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

public final class a0_2 {
    public static final z_2 h_2 = z_2.a.b("multipart/form-data");

    public static final class c extends AbstractMap<String, RequestBody> {
        private final Map<String, RequestBody> part;

        private c(String name, String fileName, RequestBody body) {
            String disposition = fileName == null ? name : name + "\"; filename=\"" + fileName.replace("\"", "%22");
            this.part = Collections.singletonMap(disposition, body);
        }

        // createFormData(name, filename, body)
        public static c b(String name, String fileName, g0_2 body) {
            return new c(name, fileName, body);
        }

        @Override
        public Set<Entry<String, RequestBody>> entrySet() {
            return part.entrySet();
        }
    }
}
