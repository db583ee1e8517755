package unnamed;

import y.a.l.a;

public final class NoOpActionB implements a {
    public static final NoOpActionB ZERO = new NoOpActionB(0);
    public static final NoOpActionB ONE = new NoOpActionB(1);
    public final int index;

    public NoOpActionB(int index) {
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
