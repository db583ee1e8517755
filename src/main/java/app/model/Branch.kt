package app.model

import com.google.gson.annotations.SerializedName

/**
 * A post office branch with its postcode and place names, as stored in the `branchObject` pref.
 */
open class Branch(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_mm")
    var name_mm: String = "",
    @SerializedName("postcode")
    var postcode: String = "",
    @SerializedName("township")
    var township: DestinationTownship? = null,
    @SerializedName("town")
    var town: DestinationTown? = null,
    @SerializedName("region")
    var region: DestinationRegion? = null
)
