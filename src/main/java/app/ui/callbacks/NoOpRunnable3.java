/*
 * RxJava Action that does nothing when run, shared through one static instance.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;
public final class NoOpRunnable3 implements Action {
    public static final NoOpRunnable3 instance = new NoOpRunnable3();

    @Override
    public final void run() {
    }
}
