/*
 * Gson maps a paged slide reply: the SlideData list plus the imported Links and Meta paging
 * blocks.
 */
package app.model

import com.google.gson.annotations.SerializedName
import cybelor.com.myanmarpost.model.Links
import cybelor.com.myanmarpost.model.Meta

data class SlideResponse(
    @SerializedName("data")
    val data: List<SlideData>,
    @SerializedName("links")
    val links: Links,
    @SerializedName("meta")
    val meta: Meta
)
