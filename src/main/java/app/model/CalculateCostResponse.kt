/*
 * Gson reads a JSON reply's integer "cost" key into this one property.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CalculateCostResponse(
    @field:SerializedName("cost")
    var cost: Int
)
