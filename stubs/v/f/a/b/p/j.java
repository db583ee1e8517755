// Stand-in for Play services TaskExecutors (written v.f.a.b.p.j; a is MAIN_THREAD): runs each listener
// on the main thread, after the work already queued there.
package v.f.a.b.p;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
