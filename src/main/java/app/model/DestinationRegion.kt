/*
 * Gson-mapped region with id, name_en and name_mm. It alone among these models implements
 * Serializable, so it can travel through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DestinationRegion(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name_en")
    var name_en: String,
    @SerializedName("name_mm")
    var name_mm: String
): Serializable{
    override fun toString(): String {
        return "DestinationRegion(id=$id, name_en=$name_en, name_mm=$name_mm)"
    }
}
