package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by the JSON keys; all three are declared non-null.
 */
data class SlideResponse(
    @SerializedName("data")
    val data: List<SlideData>,
    @SerializedName("links")
    val links: Links,
    @SerializedName("meta")
    val meta: Meta
)
