/*
 * An RxJava Action whose run does nothing; InventoryLoadFunction passes INSTANCE to doOnComplete.
 */
package app.listing.actions;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
