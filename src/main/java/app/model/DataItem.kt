package app.model

import com.google.gson.annotations.SerializedName

/**
 * A parcel found by its tracking code.
 */
data class DataItem(
    @SerializedName("id")
    var id: Int,
    @SerializedName("tracking_code")
    var tracking_code: String?,
    @SerializedName("created_at")
    var created_at: String?,
    @SerializedName("destination_phone")
    var destination_phone: List<String>?,
    @SerializedName("source_branch")
    var source_branch: SourceBranch?,
    @SerializedName("destination_name")
    var destination_name: String?,
    @SerializedName("destination_branch")
    var destination_branch: DestinationBranch,
    @SerializedName("service_type")
    var service_type: String?,
    @SerializedName("item_type")
    var item_type: String?
)
