// Stand-in for Play services' Task implementation (written v.f.a.b.p.e0_2; b, c, d add the complete,
// failure and success listeners). The tasks here are done when made (a result or a failure), so each
// listener that applies is handed to its executor at once.
package v.f.a.b.p;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public class e0_2<TResult> extends h<TResult> {
    private final TResult result;
    private final Exception exception;

    public e0_2(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean k() {
        return exception == null;
    }

    @Override
    public TResult getResult() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public void b(Executor executor, OnCompleteListener<TResult> listener) {
        executor.execute(() -> listener.onComplete(this));
    }

    public void c(Executor executor, d listener) {
        if (exception != null) {
            executor.execute(() -> listener.d(exception));
        }
    }

    public void d(Executor executor, e<TResult> listener) {
        if (exception == null) {
            executor.execute(() -> listener.c(result));
        }
    }
}
