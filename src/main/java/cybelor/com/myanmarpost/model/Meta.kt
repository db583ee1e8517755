/*
 * Holds a paged list's position: current and last page, page size, the from and to item numbers,
 * total count and base path.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class Meta(
        @SerializedName("current_page") var current_page: Int,
        @SerializedName("from") var from: Int,
        @SerializedName("last_page") var last_page: Int,
        @SerializedName("path") var path: String,
        @SerializedName("per_page") var per_page: Int,
        @SerializedName("to") var to: Int,
        @SerializedName("total") var total: Int
)
