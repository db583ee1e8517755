package app.model

import com.google.gson.annotations.SerializedName

/**
 * A row of a PO box's mail list.
 */
data class PoLabelData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("tracking_code")
    var trackingCode: String?,
    @SerializedName("date_time")
    var dateTime: String?,
    @SerializedName("branch_name_mm")
    var branchNameMm: String?,
    @SerializedName("po_box")
    var poBox: String?
)
