package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

/**
 * Each link is read from the JSON key named in its annotation, not from the property name. The
 * first page has no prev link and the last page no next link.
 */
data class Links(
        @SerializedName("first") var first: String,
        @SerializedName("last") var last: String,
        @SerializedName("prev") var prev: String?,
        @SerializedName("next") var next: String?
)
