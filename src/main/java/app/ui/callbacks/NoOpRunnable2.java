/*
 * Shared Action whose run does nothing; SmartEnvelopeWatchLoader and PendingMailBoxLoader pass it
 * to doOnComplete.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpRunnable2 implements Action {
    public static final NoOpRunnable2 instance = new NoOpRunnable2();

    @Override
    public final void run() {
    }
}
