/*
 * Gson-mapped category with English and mm name and alpha-group strings plus a directories count.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so JSON keys that are absent leave null.
 */
data class Category (
    @SerializedName("alpha_group_en") var alphaGroupEn:String?,

    @SerializedName("alpha_group_mm") var alphaGroupMm:String?,

    @SerializedName("directories") var directories:Int?,

    @SerializedName("id") var id:Int?,

    @SerializedName("name_en") var nameEn:String?,

    @SerializedName("name_mm") var nameMm:String?
)
