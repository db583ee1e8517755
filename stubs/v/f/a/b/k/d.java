// Stand-in for Google Maps OnMapReadyCallback as the app writes it (v.f.a.b.k.d; h is onMapReady); one
// type with com.google.android.gms.maps.OnMapReadyCallback.
package v.f.a.b.k;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface d extends OnMapReadyCallback {
    void h(b map);

    @Override
    default void onMapReady(GoogleMap map) {
        h((b) map);
    }
}
