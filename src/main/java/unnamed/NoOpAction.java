package unnamed;

import y.a.l.a;

public final class NoOpAction implements a {
    public static final NoOpAction ZERO = new NoOpAction(0);
    public static final NoOpAction ONE = new NoOpAction(1);
    public final int index;

    public NoOpAction(int index) {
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
