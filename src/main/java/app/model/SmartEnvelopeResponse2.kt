package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only links and meta are nullable; data is a mutable list.
 */
data class SmartEnvelopeResponse2(
    @SerializedName("data")
    var `data`: MutableList<EnvelopeData>,
    @SerializedName("links")
    var links: Links2?,
    @SerializedName("meta")
    var meta: Meta2?
)
