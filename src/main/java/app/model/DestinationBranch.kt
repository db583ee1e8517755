/*
 * Gson-mapped branch record with an integer id, name_en and name_mm texts, and a postcode kept as
 * a string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DestinationBranch(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name_en")
    var name_en: String,
    @SerializedName("name_mm")
    var name_mm: String,
    @SerializedName("postcode")
    var postcode: String
){
    override fun toString(): String {
        return "DestinationBranch(id=$id, name_en=$name_en, name_mm=$name_mm, postcode=$postcode)"
    }
}
