// Stand-in for Google Maps MarkerOptions (Play services maps): a marker to add, with its point, title
// and icon.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng latLng;
    public String title;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
