/*
 * Gson fills a township from four JSON keys; this is the nested value inside SourceBranch.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SourceTownship(
        @SerializedName("id")
        var id : Int,
        @SerializedName("slug")
        var slug : String,
        @SerializedName("name_en")
        var name_en : String,
        @SerializedName("name_mm")
        var name_mm : String

) {
    /**
     * Prints as Source_Township, which is the label SourceBranch.toString embeds.
     */
    override fun toString(): String {
        return "Source_Township(id=$id, slug=$slug, name_en=$name_en, name_mm=$name_mm)"
    }
}
