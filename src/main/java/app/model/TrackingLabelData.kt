/*
 * Holds a fuller tracking record that Gson builds from JSON, with the accepting department in two
 * fields suffixed _en and _mm, and nested Source and Destination objects read from the "source"
 * and "destination" keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TrackingLabelData(
    @SerializedName("accept_department_en")
    val acceptDepartmentEn: String,

    @SerializedName("accept_department_mm")
    val acceptDepartmentMm: String,

    @SerializedName("current_state")
    val currentState: String,

    @SerializedName("delivery_department")
    val deliveryDepartment: String,

    @SerializedName("destination")
    val destination: Destination,

    @SerializedName("include_products")
    val includeProducts: String,

    @SerializedName("item_type")
    val itemType: String,

    @SerializedName("service_type")
    val serviceType: String,

    @SerializedName("source")
    val source: Source,

    @SerializedName("tracking_code")
    val trackingCode: String
)
