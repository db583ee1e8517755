package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so absent data, links or meta keys leave these fields null.
 */
data class ParcelResponse (
    @SerializedName("data") var data:ArrayList<DataItem>,
    @SerializedName("links") var links: Links2,
    @SerializedName("meta") var meta: Meta2
)
