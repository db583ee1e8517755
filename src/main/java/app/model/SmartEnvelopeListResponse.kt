/*
 * Gson maps a paged envelope list whose data list can be changed in place, while links and meta
 * are nullable.
 */
package app.model

import cybelor.com.myanmarpost.model.Links
import com.google.gson.annotations.SerializedName

data class SmartEnvelopeListResponse(
    @SerializedName("data")
    var `data`: MutableList<EnvelopeData>,
    @SerializedName("links")
    var links: Links?,
    @SerializedName("meta")
    var meta: Meta2?
)
