// Stand-in for Play services Task (also written v.f.a.b.p.h; implemented by v.f.a.b.p.e0_2): the outcome
// of an asynchronous call. k is isSuccessful as the app writes it.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean k();

    public abstract TResult getResult();

    public abstract Exception getException();
}
