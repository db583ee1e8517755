/*
 * Stateless Rx Action whose run does nothing, shared through INSTANCE.
 */
package app.listing.actions;

import io.reactivex.functions.Action;

public final class EmptyActionRunnable implements Action {
    public static final EmptyActionRunnable INSTANCE = new EmptyActionRunnable();

    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
