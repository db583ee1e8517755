package app.listing.actions;

import io.reactivex.functions.Action;

/**
 * Action whose run does nothing, shared through INSTANCE.
 */
public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
