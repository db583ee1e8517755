/*
 * Wraps a single tracking_code string as the one JSON field Gson reads or writes.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class TrackModel(
    @SerializedName("tracking_code")
    var tracking_code: String
)
