/*
 * Holds a label record that Gson fills from a flat JSON object, mapping each snake_case key to one
 * of six String properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LabelData(
    @SerializedName("accept_department")
    val acceptDepartment: String,

    @SerializedName("current_state")
    val currentState: String,

    @SerializedName("delivery_department")
    val deliveryDepartment: String,

    @SerializedName("item_type")
    val itemType: String,

    @SerializedName("service_type")
    val serviceType: String,

    @SerializedName("tracking_code")
    val trackingCode: String
)
