// Stand-in for Google Maps GoogleMap (Play services maps). No map is drawn here: the map keeps the
// markers added to it and where its camera was moved, in its delegate, and answers them back from
// there.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final Delegate delegate = new Delegate();

    /**
     * Returns nothing, where Play services returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        delegate.markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update.position);
    }

    public static final class Delegate {
        public final List<MarkerOptions> markers = new ArrayList<>();
        public CameraPosition camera;

        public void moveCamera(CameraPosition position) {
            camera = position;
        }
    }
}
