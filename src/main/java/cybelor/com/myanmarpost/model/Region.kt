/*
 * Holds a region id with its name_en and name_mm names, each mapped by Gson from its annotated
 * key.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class Region(
        @SerializedName("id") var id: Int,
        @SerializedName("name_en") var name_en: String,
        @SerializedName("name_mm") var name_mm: String
)
