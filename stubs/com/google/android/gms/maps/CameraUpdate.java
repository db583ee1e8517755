// Stand-in for Google Maps CameraUpdate (Play services maps): a move of the camera.
// Its position is what the map's delegate takes (GoogleMap.delegate.moveCamera): where the camera
// goes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final CameraPosition position;

    public CameraUpdate(LatLng target, float zoom) {
        position = new CameraPosition(target, zoom);
    }
}
