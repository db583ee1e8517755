/*
 * Shared Action whose run does nothing, kept as one instance.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpCompletable implements Action {
    public static final NoOpCompletable instance = new NoOpCompletable();

    @Override
    public final void run() {
    }
}
