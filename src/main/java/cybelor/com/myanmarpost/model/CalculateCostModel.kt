/*
 * Holds the inputs for a cost calculation, and Gson reads and writes each property under the
 * snake_case key given in its annotation.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class CalculateCostModel(

    @SerializedName("service_type")
    var service_type: String,

    @SerializedName("weight")
    var weight: Float,

    @SerializedName("source_postcode")
    var source_postcode: String,

    @SerializedName("destination_postcode")
    var destination_postcode: String,

    @SerializedName("item_type")
    var item_type: String

)
