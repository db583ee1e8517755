// Stand-in for OkHttp's okhttp3.internal.connection.RealCall (written c0.m0.f.e by the app;
// enqueue written V): runs the okhttp3 call on OkHttp's dispatcher and reports to the app's
// callback.
package c0.m0.f;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class e implements c0.f {
    private final Call call;

    public e(Call call) {
        this.call = call;
    }

    public void V(c0.g callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call okCall, Response response) {
                callback.a(e.this, new c0.h0(response));
            }

            @Override
            public void onFailure(Call okCall, IOException error) {
                callback.b(e.this, error);
            }
        });
    }
}
