// Stand-in for Google Maps GoogleMap as the app writes it (v.f.a.b.k.b; a is addMarker); one type with
// com.google.android.gms.maps.GoogleMap. SupportMapFragment hands out maps of this class.
package v.f.a.b.k;

import com.google.android.gms.maps.GoogleMap;

public class b extends GoogleMap {
    public void a(v.f.a.b.k.i.d options) {
        addMarker(options);
    }
}
