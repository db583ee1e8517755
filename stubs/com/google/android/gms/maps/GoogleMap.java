// Stand-in for Google Maps GoogleMap (Play services maps; also written v.f.a.b.k.b). No map is drawn here:
// the map keeps the markers added to it and where its camera was moved, in its delegate (field a,
// whose b0 is moveCamera), and answers them back from there.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final Delegate a = new Delegate();

    public void addMarker(MarkerOptions options) {
        a.markers.add(options);
    }

    /** moveCamera */
    public void b(CameraUpdate update) {
        a.b0(update.a);
    }

    public static final class Delegate {
        public final List<MarkerOptions> markers = new ArrayList<>();
        public CameraPosition camera;

        public void b0(CameraPosition position) {
            camera = position;
        }
    }
}
