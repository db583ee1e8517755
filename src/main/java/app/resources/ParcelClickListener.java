/*
 * The event's value is ignored: every emission calls startListening on the host activity's
 * permission helper, on whatever thread the emission arrives.
 */
package app.resources;

import io.reactivex.functions.Consumer;

/**
 * Answers a screen's request for the current location by starting the main screen's location
 * tracker, which posts the location on the bus.
 */
public final class ParcelClickListener implements Consumer {
    public final AppScreenHost host;

    public ParcelClickListener(AppScreenHost host) {
        this.host = host;
    }

    @Override
    public void accept(Object event) {
        host.activity.getPermissionHelper().startListening();
    }
}
