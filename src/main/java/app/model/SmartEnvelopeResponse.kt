/*
 * Pairs a tracking code with its product, decoded from one JSON object.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SmartEnvelopeResponse(
    @SerializedName("trackingcode")
    var trackingcode: String,
    @SerializedName("product")
    var product: Product
)
