/*
 * Action that does nothing; HomeLoadAction passes INSTANCE as the stream's doOnComplete hook.
 */
package app.home.slider;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override public final void run() {
    }
}
