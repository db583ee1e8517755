/*
 * Runs one step of a location-tracking flow for a LocationTracker, with switchId choosing the
 * step: checking device location settings, reporting a permission or Play services error,
 * requesting runtime permissions, or fetching the last known location. Steps other than 1 first
 * need the tracker's weak activity reference to still hold an activity, and otherwise do nothing.
 * Results leave through the tracker's listener or through listener objects attached to Play
 * services tasks. An unknown switchId throws NullPointerException.
 */
package app.util

import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import locator.core.tracker.LocationFailureListener
import locator.core.tracker.LocationSuccessListener
import locator.core.tracker.LocationTracker
import locator.core.tracker.settings.RequestFailureListener
import locator.core.tracker.settings.RequestSuccessListener

class LocationStep(
    @JvmField val switchId: Int,
    @JvmField val helper: LocationTracker
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        when (switchId) {
            0 -> {
                // Prevent requesting location if in flight mode
                if (helper.activityRef.get() != null) {
                    // Airplane mode is read from global settings with 0 as the default, so a
                    // missing setting counts as off and the request goes ahead.
                    if (Settings.Global.getInt(
                            (helper.activityRef.get() as Activity).contentResolver,
                            Settings.Global.AIRPLANE_MODE_ON,
                            0
                        ) != 0
                    ) {
                        helper.listener?.onError(LocationTracker.LocationError.DEVICE_IN_FLIGHT_MODE)
                    } else {
                        // proceed with location request
                        if (helper.activityRef.get() != null) {
                            // The settings object has its own activity reference, checked apart
                            // from the tracker's. If that reference is cleared, nothing is
                            // requested and no error is reported.
                            val settings = helper.locationSettings
                            settings.activityRef.get()?.let { activity ->
                                val settingsClient = LocationServices.getSettingsClient(activity)
                                val locationRequest = LocationRequest().apply {
                                    interval = settings.interval
                                    fastestInterval = settings.interval
                                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                                    if (settings.singleUpdate) {
                                        // With singleUpdate the request asks for exactly one fix;
                                        // otherwise numUpdates keeps its default.
                                        numUpdates = 1
                                    }
                                }
                                val settingsRequest = LocationSettingsRequest.Builder()
                                    .addLocationRequest(locationRequest)
                                    .build()
                                // Only the settings check starts here. What follows is left to
                                // RequestSuccessListener and RequestFailureListener, both built
                                // from the same settings object.
                                settingsClient.checkLocationSettings(settingsRequest)
                                    .addOnSuccessListener(RequestSuccessListener(settings))
                                    .addOnFailureListener(RequestFailureListener(settings))
                            }
                        }
                    }
                }
            }
            1 -> {
                // Notify caller via listener
                helper.listener?.onError(LocationTracker.LocationError.LOCATION_PERMISSION_NOT_GRANTED)
            }
            2 -> {
                // Requests the missing permissions, or invokes the callback right away if all
                // permissions have already been granted
                if (helper.activityRef.get() != null) {
                    if (helper.activityRef.get() != null) {
                        val permissionRequest = helper.permissionRequest
                        if (permissionRequest.activityRef.get() != null) {
                            // An empty permission list counts as all granted and goes straight to
                            // the callback.
                            if (permissionRequest.permissions.isNotEmpty()) {
                                val allGranted = permissionRequest.permissions.all {
                                    // For example, if two permissions are listed and only one is
                                    // granted, all returns false and both are passed to the system
                                    // request.
                                    ContextCompat.checkSelfPermission(permissionRequest.activity, it) ==
                                        PackageManager.PERMISSION_GRANTED
                                }
                                if (!allGranted) {
                                    // The result arrives asynchronously under request code 1243.
                                    // The callback is not invoked on this path.
                                    ActivityCompat.requestPermissions(
                                        permissionRequest.activity,
                                        permissionRequest.permissions,
                                        1243
                                    )
                                    return
                                }
                            }
                            // Reached when every permission is already granted or the list is
                            // empty. A null callback is skipped.
                            permissionRequest.onPermissionGranted?.invoke()
                        }
                    }
                }
            }
            3 -> {
                // Notify caller via listener
                if (helper.activityRef.get() != null) {
                    // Unlike step 1, this error is reported only while the activity is still
                    // alive.
                    helper.listener?.onError(LocationTracker.LocationError.GOOGLE_PLAY_API_NOT_AVAILABLE)
                }
            }
            4 -> {
                // Connect with Google Play Api
                helper.activityRef.get()?.also {
                    // The new fused client is stored on the tracker, replacing any earlier one.
                    helper.fusedClient = LocationServices.getFusedLocationProviderClient(it)
                    // The task's result can be null when the device has no cached fix. Both
                    // listeners receive the tracker so they can deliver the outcome.
                    helper.fusedClient.lastLocation
                        ?.addOnSuccessListener(LocationSuccessListener(helper))
                        ?.addOnFailureListener(LocationFailureListener(helper))
                }
            }
            else -> throw NullPointerException()
        }
    }
}
