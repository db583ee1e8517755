// Stand-in for Play services Task: the outcome of an asynchronous call. The tasks here are done when
// made (Tasks.forResult, Tasks.forException).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Returns void here, where Play services returns the Task so that calls can be chained.
     */
    public abstract void addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract void addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract void addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);
}
