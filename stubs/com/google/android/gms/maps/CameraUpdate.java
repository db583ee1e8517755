// Stand-in for Google Maps CameraUpdate (Play services maps): a move of the camera.
// Field a is what the map's delegate takes (GoogleMap.a.b0), here the position the camera goes to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final CameraPosition a;

    public CameraUpdate(LatLng target, float zoom) {
        a = new CameraPosition(target, zoom);
    }
}
