/*
 * Gson-mapped remark holding one text under the en key and one under mm.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Remark(
    @SerializedName("en")
    val en: String,
    @SerializedName("mm")
    val mm: String
){
    override fun toString(): String {
        return "Remark(en=$en, mm=$mm)"
    }
}
