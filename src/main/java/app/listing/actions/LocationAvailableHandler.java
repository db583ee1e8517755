/*
 * Handles a current-location event for NearestPostOfficeFragment. It zooms the map to the event's
 * position, starts a nearby-branch request for the same coordinates through AppHelpers.runRequest,
 * then moves the camera to that position again. The coordinates are copied into
 * NearbyPostOfficeFetchAction when it is built, so the request uses the location from this event
 * even if another event arrives later.
 */
package app.listing.actions;

import app.util.AppHelpers;
import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import cybelor.com.myanmarpost.model.event.EventCurrentLocationAvaliable;
import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment;

public final class LocationAvailableHandler extends Lambda<Unit> implements Function1<EventCurrentLocationAvaliable, Unit> {
    public final NearestPostOfficeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventCurrentLocationAvaliable eventCurrentLocationAvaliable) {
        EventCurrentLocationAvaliable it = eventCurrentLocationAvaliable;
        // A null event skips all work and is rejected by the parameter check at the end.
        if (it != null) {
            GoogleMap googleMap = this.fragment.googleMap;
            if (googleMap != null) {
                // Zoom level 12 is used for both camera moves; the map move is skipped while
                // googleMap is null, but the request still starts.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(it.getLocation().getLatitude(), it.getLocation().getLongitude()), 12.0F));
            }
            NearestPostOfficeFragment loadFragment = this.fragment;
            double latitude = it.getLocation().getLatitude();
            double longitude = it.getLocation().getLongitude();
            // A null fragment reaches the bare throw null below, which raises a
            // NullPointerException.
            if (loadFragment != null) {
                // The counter starts at 1 and is shared by reference with the fetch action, which
                // reads its element each time it runs.
                Ref.IntRef attemptCounter = new Ref.IntRef();
                attemptCounter.element = 1;
                Context context = loadFragment.context;
                // A null context throws UninitializedPropertyAccessException naming "ctx", so no
                // request is made before the fragment's context is set.
                if (context != null) {
                    AppHelpers.runRequest(context, null, new NearbyPostOfficeFetchAction(loadFragment, latitude, longitude, attemptCounter), 1);
                    GoogleMap googleMap2 = this.fragment.googleMap;
                    if (googleMap2 != null) {
                        // The camera is moved again after the request is handed off, to the same
                        // position and zoom as before.
                        googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(it.getLocation().getLatitude(), it.getLocation().getLongitude()), 12.0F));
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }

    public LocationAvailableHandler(NearestPostOfficeFragment nearestPostOfficeFragment) {
        super(1);
        this.fragment = nearestPostOfficeFragment;
    }
}
