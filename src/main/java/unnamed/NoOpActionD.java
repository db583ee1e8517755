package unnamed;

import y.a.l.a;

public final class NoOpActionD implements a {
    public static final NoOpActionD ZERO = new NoOpActionD(0);
    public static final NoOpActionD ONE = new NoOpActionD(1);
    public final int index;

    public NoOpActionD(int index) {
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
