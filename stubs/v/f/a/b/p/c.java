// Stand-in for Play services OnCompleteListener as the app writes it (v.f.a.b.p.c; a is onComplete); one
// type with com.google.android.gms.tasks.OnCompleteListener.
package v.f.a.b.p;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c<TResult> extends OnCompleteListener<TResult> {
    void a(h<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        a((h<TResult>) task);
    }
}
