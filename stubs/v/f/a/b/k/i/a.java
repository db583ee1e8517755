// Stand-in for Google Maps BitmapDescriptor as the app writes it (v.f.a.b.k.i.a); one type with
// com.google.android.gms.maps.model.BitmapDescriptor. BitmapDescriptorFactory.fromResource
// (v.f.a.b.k.i.b.X) builds it.
package v.f.a.b.k.i;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class a extends BitmapDescriptor {
    public a(int resourceId) {
        super(resourceId);
    }
}
