// Stand-in for OkHttp's okhttp3.Callback (written c0.g by the app; onResponse written a,
// onFailure written b).
package c0;

import java.io.IOException;

public interface g {
    void a(f call, h0 response);

    void b(f call, IOException error);
}
