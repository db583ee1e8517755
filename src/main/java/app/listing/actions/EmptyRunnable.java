package app.listing.actions;

public final class EmptyRunnable implements y.a.l.a {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
