// Stand-in for Play services Tasks: tasks that are done when made, with a result or a failure. Each
// listener that applies is handed to its executor at once.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        // A null exception gives a successful task with a null result here, whereas Play services
        // rejects a null exception.
        return new CompletedTask<>(null, exception);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        CompletedTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            // A failed task gives null here, whereas Play services throws a
            // RuntimeExecutionException.
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public void addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
            executor.execute(() -> listener.onComplete(this));
        }

        @Override
        public void addOnFailureListener(Executor executor, OnFailureListener listener) {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        }

        @Override
        public void addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        }
    }
}
