package app.resources;

/**
 * Answers a screen's request for the current location by starting the main screen's location
 * tracker, which posts the location on the bus.
 */
public final class ParcelClickListener implements y.a.l.b {
    public final AppScreenHost host;

    public ParcelClickListener(AppScreenHost host) {
        this.host = host;
    }

    @Override
    public void a(Object event) {
        host.activity.getPermissionHelper().d();
    }
}
