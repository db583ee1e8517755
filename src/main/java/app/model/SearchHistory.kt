/*
 * Describes one page of search-history results as Gson decodes it. The data list holds this page's
 * entries, while the other fields carry the paging position, the page size, the total count and
 * the page URLs.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SearchHistory(
    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("data")
    val data: List<HistoryData>,

    @SerializedName("first_page_url")
    val firstPageUrl: String,
    @SerializedName("from")
    val from: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("last_page_url")
    val lastPageUrl: String,


    @SerializedName("path")
    val path: String,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("to")
    val to: Int,
    @SerializedName("total")
    val total: Int

){
    /**
     * Prints every field, including the whole data list, under its own label.
     */
    override fun toString(): String {
        return "HistoryResponse(currentPage=$currentPage, data=$data, firstPageUrl=$firstPageUrl, from=$from, lastPage=$lastPage, lastPageUrl=$lastPageUrl, path=$path, perPage=$perPage, to=$to, total=$total)"
    }
}
