/*
 * An RxJava Action whose run does nothing, shared through the single INSTANCE.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public final static EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
