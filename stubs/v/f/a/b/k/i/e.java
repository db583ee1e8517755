// Stand-in for Google Maps RuntimeRemoteException as the app writes it (v.f.a.b.k.i.e); one type with
// com.google.android.gms.maps.model.RuntimeRemoteException.
package v.f.a.b.k.i;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public class e extends RuntimeRemoteException {
    public e(RemoteException cause) {
        super(cause);
    }
}
