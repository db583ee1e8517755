/*
 * Holds one branch address decoded by Gson from the JSON keys named in each SerializedName, with a
 * nested township object. Every field has a default, so any key may be absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BranchAddress(
    @SerializedName("id")
    var id: Int = 0 ,

    @SerializedName("name_en")
    var name_en: String? = null ,

    @SerializedName("name_mm")
    var name_mm: String? = null ,

    @SerializedName("postcode")
    var postcode: String? = null ,


    @SerializedName("township")
    var township: SourceTownship? = null


){
    /**
     * Replaces the generated data-class text with its own label, listing all five fields and
     * printing township through its own toString.
     */
    override fun toString(): String {
        return "Accept_branch(id=$id, name_en=$name_en, name_mm=$name_mm, postcode=$postcode, township=$township)"
    }
}
