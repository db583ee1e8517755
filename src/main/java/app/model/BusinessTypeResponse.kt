/*
 * Gson maps a paged JSON reply's "data", "links" and "meta" keys onto these three properties by
 * field annotation.
 */
package app.model

import cybelor.com.myanmarpost.model.Links
import com.google.gson.annotations.SerializedName

data class BusinessTypeResponse(
        @field:SerializedName("data")
        var data: List<BusinessTypeList>,
        @field:SerializedName("links")
        var links: Links,
        @field:SerializedName("meta")
        var meta: Meta2
)
