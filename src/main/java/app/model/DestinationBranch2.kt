/*
 * Holds one destination branch read from JSON by Gson, each property bound to its snake_case key,
 * with the branch's township nested as a SourceTownship object.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DestinationBranch2(
    @SerializedName("id") var id: Int,
    @SerializedName("name_en") var name_en: String,
    @SerializedName("name_mm") var name_mm: String,
    @SerializedName("postcode") var postcode: String,
    @SerializedName("township") var township: SourceTownship
) {
    override fun toString(): String {
        // The label reads "Destination_Branch", not the class name that a data class's generated
        // toString would print.
        return "Destination_Branch(" +
                "id=$id, " +
                "name_en=$name_en, " +
                "name_mm=$name_mm, " +
                "postcode=$postcode, " +
                "township=$township" +
                ")"
    }
}
