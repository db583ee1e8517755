/*
 * Event data class that carries a device location from Android's location API.
 */
package cybelor.com.myanmarpost.model.event

import android.location.Location

data class EventCurrentLocationAvaliable(val location: Location)
