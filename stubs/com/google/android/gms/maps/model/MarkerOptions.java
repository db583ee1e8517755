// Stand-in for Google Maps MarkerOptions (Play services maps; also written v.f.a.b.k.i.d): a marker to add,
// with its point, title (field f) and icon (field h).
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng latLng;
    public String f;
    public BitmapDescriptor h;

    public MarkerOptions position(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        f = title;
        return this;
    }
}
