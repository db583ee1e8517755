/*
 * Carries one destination town as decoded from JSON by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable lets instances pass through Java object serialization.
 */
data class DestinationTown (
    @SerializedName("id")
    var id: Int,
    @SerializedName("name_en")
    var name_en:String,
    @SerializedName("name_mm")
    var name_mm:String
    ):Serializable
