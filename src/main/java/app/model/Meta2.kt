/*
 * Gson reads the paging numbers and path from a JSON meta object into this class. It implements
 * Serializable, so Java serialization can write it whole.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta2(
        @SerializedName("current_page")
        var current_page:Int,
        @SerializedName("from")
        var from:Int,
        @SerializedName("last_page")
        var last_page:Int,
        @SerializedName("path")
        var path:String,
        @SerializedName("per_page")
        var per_page:Int,
        @SerializedName("to")
        var to:Int,
        @SerializedName("total")
        var total:Int
): Serializable {
    /**
     * Replaces the data-class default, so the text starts with Meta rather than Meta2.
     */
    override fun toString(): String {
        return "Meta(current_page=$current_page, from=$from, last_page=$last_page, path=$path, per_page=$per_page, to=$to, total=$total)"
    }
}
