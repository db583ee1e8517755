// Stand-in for Play services OnCompleteListener (also written v.f.a.b.p.c).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
