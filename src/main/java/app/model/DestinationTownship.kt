/*
 * Carries one destination township decoded by Gson, with a text slug kept alongside the numeric
 * id.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Like DestinationTown, it is Serializable.
 */
data class DestinationTownship (
    @SerializedName("id")
    var id: Int,
    @SerializedName("slug")
    var slug:String,
    @SerializedName("name_en")
    var name_en:String,
    @SerializedName("name_mm")
    var name_mm:String,
): Serializable
