/*
 * Gson builds a branch from JSON, with a nested SourceTownship object read from the township key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SourceBranch(
        @SerializedName("id")
        var id : Int,

        @SerializedName("name_en")
        var name_en : String,

        @SerializedName("name_mm")
        var name_mm : String,

        @SerializedName("postcode")
        var postcode : String,

        @SerializedName("township")
        var township : SourceTownship


) {
    /**
     * The label reads Source_branch, and the township part comes from SourceTownship.toString.
     */
    override fun toString(): String {
        return "Source_branch(id=$id, name_en=$name_en, name_mm=$name_mm, postcode=$postcode, township=$township)"
    }
}
