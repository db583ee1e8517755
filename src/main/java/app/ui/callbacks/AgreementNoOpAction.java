/*
 * Rx Action that does nothing for either constant; ZERO and ONE are the shared instances, and
 * index only selects a switch case whose body is identical for 0 and 1.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class AgreementNoOpAction implements Action {
    public static final AgreementNoOpAction ZERO = new AgreementNoOpAction(0);
    public static final AgreementNoOpAction ONE = new AgreementNoOpAction(1);
    public final int index;

    public AgreementNoOpAction(int index) {
        this.index = index;
    }

    /**
     * Either constant runs as a no-op; an index outside 0 and 1 throws NullPointerException.
     */
    @Override public final void run() {
        switch (index) {
        case 0: return;
        case 1: return;
        default: throw null;
        }
    }
}
