package t.w;

import com.google.android.gms.maps.model.LatLng;

/**
 * Camera moves for the maps and the null check of the preconditions, kept together under one name.
 */
public final class u_2 {
    public static v.f.a.b.k.a c0(LatLng latLng, float zoom) {
        return new v.f.a.b.k.a(latLng, zoom);
    }

    public static <T> T l(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
