/*
 * Holds the departments, state, item and service type and tracking code of one label, each read by
 * Gson from the snake_case key in its annotation.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for each.
 */
data class LabelData(@SerializedName("accept_department")
                     var acceptDepartment: String?,
                     @SerializedName("current_state")
                     var currentState: String?,
                     @SerializedName("delivery_department")
                     var deliveryDepartment: String?,
                     @SerializedName("item_type")
                     var itemType: String?,
                     @SerializedName("service_type")
                     var serviceType: String?,
                     @SerializedName("tracking_code")
                     var trackingCode: String?)
