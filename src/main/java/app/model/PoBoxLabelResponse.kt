/*
 * Wraps the JSON "data" array of PO box mail rows.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PoBoxLabelResponse(
    @SerializedName("data")
    var data: ArrayList<PoLabelData>
)
