package app.model

import com.google.gson.annotations.SerializedName

/**
 * Parsed by Gson as the nested "source" object of TrackingLabelData.
 */
data class Source(
    @SerializedName("address")
    val address: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String
)
