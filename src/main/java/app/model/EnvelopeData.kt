/*
 * Holds one envelope record decoded by Gson, with each property bound to a snake_case JSON key
 * through @SerializedName, so renaming a Kotlin property keeps the mapping while editing a key
 * string breaks it. The source and destination address fields, deletedAt, includeProducts and
 * itemType are typed Any?, so Gson stores whatever JSON type arrives there, and a number in one of
 * them comes back as a Double.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all thirty-one values. Gson builds the
 * object without this constructor, so any key missing from the JSON is left as null. Equality,
 * hashCode and copy cover every property, including the nested user.
 */
data class EnvelopeData(
    @SerializedName("already_fill")
    var alreadyFill: Boolean?,
    @SerializedName("created_date")
    var createdDate: String?,
    @SerializedName("created_time")
    var createdTime: String?,
    @SerializedName("deleted_at")
    var deletedAt: Any?,
    @SerializedName("destination_name")
    var destinationName: Any?,
    @SerializedName("destination_no")
    var destinationNo: Any?,
    @SerializedName("destination_phone")
    var destinationPhone: Any?,
    @SerializedName("destination_postcode")
    var destinationPostcode: Any?,
    @SerializedName("destination_quarter")
    var destinationQuarter: Any?,
    @SerializedName("destination_region")
    var destinationRegion: Any?,
    @SerializedName("destination_street")
    var destinationStreet: Any?,
    @SerializedName("destination_town")
    var destinationTown: Any?,
    @SerializedName("destination_township")
    var destinationTownship: Any?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("include_products")
    var includeProducts: Any?,
    @SerializedName("item_type")
    var itemType: Any?,
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("source_name")
    var sourceName: Any?,
    @SerializedName("source_no")
    var sourceNo: Any?,
    @SerializedName("source_phone")
    var sourcePhone: Any?,
    @SerializedName("source_postcode")
    var sourcePostcode: Any?,
    @SerializedName("source_quarter")
    var sourceQuarter: Any?,
    @SerializedName("source_region")
    var sourceRegion: Any?,
    @SerializedName("source_street")
    var sourceStreet: Any?,
    @SerializedName("source_town")
    var sourceTown: Any?,
    @SerializedName("source_township")
    var sourceTownship: Any?,
    @SerializedName("tracking_code")
    var trackingCode: String?,
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("user")
    var user: EnvelopeUser?,
    @SerializedName("user_id")
    var userId: Int?
)
