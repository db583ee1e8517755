/*
 * Gson fills one business type, one field per annotated JSON key.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce these non-null types, so a missing key still leaves null.
 */
data class BusinessTypeList(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name_en")
        var name_en: String,
        @SerializedName("name_mm")
        var name_mm: String,
        @SerializedName("alpha_group_en")
        var alpha_group_en: String,
        @SerializedName("alpha_group_mm")
        var alpha_group_mm: String,
        @SerializedName("directories")
        var directories: Int
)
