package app.model

import com.google.gson.annotations.SerializedName

/**
 * A pending parcel with its rate, fees, sender and receiver.
 */
data class Label(
    @SerializedName("tracking_code") var tracking_code: String?,
    @SerializedName("rating_type") var rating_type: String?,
    @SerializedName("weight") var weight: String?,
    @SerializedName("flat") var flat: String?,
    @SerializedName("services") var services: Services?,
    @SerializedName("services_fee") var services_fee: Services_fee?,
    @SerializedName("status") var status: String?,
    @SerializedName("created_at") var created_at: String?,
    @SerializedName("item_type") var item_type: String?,
    @SerializedName("service_type") var service_type: String?,
    @SerializedName("source_name") var source_name: String?,
    @SerializedName("source_phone") var source_phone: List<String>?,
    @SerializedName("source_address") var source_address: String?,
    @SerializedName("source_no") var source_no: String?,
    @SerializedName("source_street") var source_street: String?,
    @SerializedName("source_quarter") var source_quarter: String?,
    @SerializedName("source_township") var source_township: SourceTownship?,
    @SerializedName("source_town") var source_town: DestinationTown?,
    @SerializedName("source_region") var source_region: DestinationRegion?,
    @SerializedName("destination_name") var destination_name: String?,
    @SerializedName("destination_phone") var destination_phone: List<String>?,
    @SerializedName("destination_address") var destination_address: String?,
    @SerializedName("destination_no") var destination_no: String?,
    @SerializedName("destination_street") var destination_street: String?,
    @SerializedName("destination_quarter") var destination_quarter: String?,
    @SerializedName("destination_township") var destination_township: DestinationTownship?,
    @SerializedName("destination_town") var destination_town: DestinationTown?,
    @SerializedName("destination_region") var destination_region: DestinationRegion?
)
