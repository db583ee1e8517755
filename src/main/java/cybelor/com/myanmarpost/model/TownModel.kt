package cybelor.com.myanmarpost.model

import app.model.DestinationTown
import com.google.gson.annotations.SerializedName

/**
 * A township with its town and region, as stored in the `townObject` pref.
 */
data class TownModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name_mm")
    var name_mm: String?,
    @SerializedName("mp_post_code")
    var mp_post_code: String?,
    @SerializedName("town")
    var town: DestinationTown?,
    @SerializedName("region")
    var region: Region?
)
