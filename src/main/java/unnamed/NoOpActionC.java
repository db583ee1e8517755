package unnamed;

import y.a.l.a;

public final class NoOpActionC implements a {
    public static final NoOpActionC ZERO = new NoOpActionC(0);
    public static final NoOpActionC ONE = new NoOpActionC(1);
    public final int index;

    public NoOpActionC(int index) {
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
