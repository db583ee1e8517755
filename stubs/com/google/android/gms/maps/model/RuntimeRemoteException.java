// Stand-in for Google Maps RuntimeRemoteException (Play services maps): a RemoteException from the map
// service, rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
