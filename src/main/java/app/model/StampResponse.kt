/*
 * Gson maps a paged JSON reply onto these properties: an ArrayList of Inventory items under
 * "data", plus the "links" and "meta" objects.
 */
package app.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
import cybelor.com.myanmarpost.model.Links
import cybelor.com.myanmarpost.model.Meta

data class StampResponse(
        @field:SerializedName("data")
        var data: ArrayList<Inventory>,
        @field:SerializedName("links")
        var links: Links,
        @field:SerializedName("meta")
        var meta: Meta
)
