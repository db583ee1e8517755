package cybelor.com.myanmarpost.model

import app.model.Branch
import com.google.gson.annotations.SerializedName

/**
 * A branch of the post office list, with its location and address.
 */
class BranchData(
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("address_mm")
    var address_mm: String = "",
    @SerializedName("no_mm")
    var no_mm: String? = null,
    @SerializedName("street_mm")
    var street_mm: String? = null,
    @SerializedName("quarter_mm")
    var quarter_mm: String? = null
) : Branch()
