// Stand-in for the location tracker library (startListening starts; onActivityResult and
// onRequestPermissionsResult take the activity's results; the Listener gets onError or
// onLocationFound). No location service is rebuilt: the answer is the framework LocationManager's
// last known location of the GPS, else the network provider (which Robolectric's
// ShadowLocationManager or the start sets). Without location permission it asks for it; refused, or
// with no location known, it reports the error. Answers come on the main thread, after the work
// already queued there.
package locator.core.tracker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LocationTracker {
    static final int REQUEST_CODE = 1001;
    private final Activity activity;
    private final Listener listener;
    private final String[] permissions;

    public LocationTracker(Activity activity, Listener listener, boolean singleUpdate) {
        this(activity, listener, singleUpdate, 0L, null, 24);
    }

    /**
     * The constructor with Kotlin defaults: bit 8 of defaults leaves interval at its default and bit
     * 16 permissions (fine and coarse location). One fix is answered whatever singleUpdate and interval
     * say.
     */
    public LocationTracker(Activity activity, Listener listener, boolean singleUpdate, long interval, String[] permissions, int defaults) {
        this.activity = activity;
        this.listener = listener;
        this.permissions = (defaults & 16) != 0
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : permissions;
    }

    public void startListening() {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                answer();
                return;
            }
        }
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    /** No location-settings screen is started here, so no activity result is for this tracker. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                answer();
                return;
            }
        }
        report(LocationError.LOCATION_PERMISSION_NOT_GRANTED);
    }

    private void answer() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            report(LocationError.LOCATION_NOT_AVAILABLE);
            return;
        }
        ArrayList<Location> locations = new ArrayList<>();
        locations.add(location);
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationFound(locations));
    }

    private void report(LocationError error) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    public interface Listener {
        void onError(LocationError error);

        void onLocationFound(ArrayList<Location> locations);
    }

    public enum LocationError {
        LOCATION_PERMISSION_NOT_GRANTED,
        LOCATION_NOT_AVAILABLE
    }
}
