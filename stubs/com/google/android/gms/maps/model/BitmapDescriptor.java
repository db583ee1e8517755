// Stand-in for Google Maps BitmapDescriptor (Play services maps): a marker icon, here the drawable
// resource it comes from.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
