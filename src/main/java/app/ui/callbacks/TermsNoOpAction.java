/*
 * Two shared Action instances, ZERO and ONE, distinguished only by index. Running either one
 * returns at once, so they fit wherever RxJava requires an Action but no work is wanted.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class TermsNoOpAction implements Action {
    public static final TermsNoOpAction ZERO = new TermsNoOpAction(0);
    public static final TermsNoOpAction ONE = new TermsNoOpAction(1);
    public final int index;

    public TermsNoOpAction(int index) {
        this.index = index;
    }

    /**
     * Indexes 0 and 1 both do nothing; any other index throws a NullPointerException from throw
     * null.
     */
    @Override public final void run() {
        switch (index) {
        case 0: return;
        case 1: return;
        default: throw null;
        }
    }
}
