// Stand-in for Google Maps MarkerOptions as the app writes it (v.f.a.b.k.i.d; q is position); one type
// with com.google.android.gms.maps.model.MarkerOptions.
package v.f.a.b.k.i;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class d extends MarkerOptions {
    public void q(LatLng latLng) {
        position(latLng);
    }
}
