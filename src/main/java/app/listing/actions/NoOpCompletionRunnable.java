package app.listing.actions;

import io.reactivex.functions.Action;

/**
 * Action whose run does nothing, shared through INSTANCE.
 */
public final class NoOpCompletionRunnable implements Action {
    public static final NoOpCompletionRunnable INSTANCE = new NoOpCompletionRunnable();

    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
