// Stand-in for Play services TaskExecutors: MAIN_THREAD runs each listener on the main thread, after the
// work already queued there.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
