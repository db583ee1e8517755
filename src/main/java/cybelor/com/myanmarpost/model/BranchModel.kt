/*
 * Gson maps the top-level data, links and meta keys of a JSON response onto this list of branch
 * records.
 */
package cybelor.com.myanmarpost.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class BranchModel(

    @SerializedName("data")
    var data: ArrayList<BranchData>,

    @SerializedName("links")
    var links: Links,

    @SerializedName("meta")
    var meta: Meta
)
