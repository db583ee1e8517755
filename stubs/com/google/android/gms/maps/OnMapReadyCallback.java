// Stand-in for Google Maps OnMapReadyCallback (Play services maps; also written v.f.a.b.k.d).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
