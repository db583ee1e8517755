// Stand-in for Google Maps CameraUpdate as the app writes it (v.f.a.b.k.a); one type with
// com.google.android.gms.maps.CameraUpdate. CameraUpdateFactory.newLatLngZoom (t.w.u_2.c0) builds it.
package v.f.a.b.k;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public class a extends CameraUpdate {
    public a(LatLng target, float zoom) {
        super(target, zoom);
    }
}
