/*
 * Supplies the two shared Action instances of the delivered envelope request. ZERO is its
 * doOnComplete hook and ONE its onComplete callback, and the index chooses the branch of run.
 */
package app.listing.actions;

import io.reactivex.functions.Action;

public final class SmartEnvelopeNoOpAction implements Action {
    public static final SmartEnvelopeNoOpAction ZERO = new SmartEnvelopeNoOpAction(0);
    public static final SmartEnvelopeNoOpAction ONE = new SmartEnvelopeNoOpAction(1);
    /**
     * Fixed at construction; ZERO and ONE are the only instances built here.
     */
    public final int index;

    public SmartEnvelopeNoOpAction(int index) {
        this.index = index;
    }

    /**
     * Only indexes 0 and 1 are accepted, and neither has any effect; others throw
     * NullPointerException.
     */
    @Override public final void run() {
        switch (index) {
        case 0: return;
        case 1: return;
        default: throw null;
        }
    }
}
