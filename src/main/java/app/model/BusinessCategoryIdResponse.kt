/*
 * Gson fills this from a paged JSON reply: the data list of BusinessCategory, plus nullable links
 * and Meta2 details.
 */
package app.model

import cybelor.com.myanmarpost.model.Links
import com.google.gson.annotations.SerializedName

data class BusinessCategoryIdResponse(
        @SerializedName("data")
        var data:List<BusinessCategory>,
        @SerializedName("links")
        var links: Links?,
        @SerializedName("meta")
        var meta: Meta2?
)
