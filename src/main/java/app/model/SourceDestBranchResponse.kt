/*
 * Wraps the list of Branch objects that Gson reads from the JSON "data" array.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SourceDestBranchResponse(
    @SerializedName("data")
    var data: List<Branch>
)
