/*
 * Supplies the two shared Action instances of the watched envelope request. ZERO serves as its
 * doOnComplete hook and ONE as its onComplete callback.
 */
package app.listing.actions;

import io.reactivex.functions.Action;

public final class WatchNoOpAction implements Action {
    public static final WatchNoOpAction ZERO = new WatchNoOpAction(0);
    public static final WatchNoOpAction ONE = new WatchNoOpAction(1);
    /**
     * Set once in the constructor; run switches on it.
     */
    public final int index;

    public WatchNoOpAction(int index) {
        this.index = index;
    }

    /**
     * Running does nothing for index 0 or 1; other indexes fail here with NullPointerException.
     */
    @Override public final void run() {
        switch (index) {
        case 0: return;
        case 1: return;
        default: throw null;
        }
    }
}
