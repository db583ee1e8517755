/*
 * An RxJava Action with an empty run, shared through its single INSTANCE.
 */
package app.listing.actions;

import io.reactivex.functions.Action;

public final class EmptyRunnable2 implements Action {
    public static final EmptyRunnable2 INSTANCE = new EmptyRunnable2();

    @Override
    public final void run() {
    }
}
