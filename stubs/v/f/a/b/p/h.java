// Stand-in for Play services Task as the app writes it (v.f.a.b.p.h); one type with
// com.google.android.gms.tasks.Task.
package v.f.a.b.p;

import com.google.android.gms.tasks.Task;

public abstract class h<TResult> extends Task<TResult> {
}
