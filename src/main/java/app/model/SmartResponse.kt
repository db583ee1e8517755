/*
 * Groups a delivery's status from JSON: the failure reason, completion, rollback flag, label,
 * remark, and lists of points and transactions.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SmartResponse(
    @SerializedName("deliver_fail_reason")
    val deliverFailReason: String,
    @SerializedName("done_percent")
    val donePercent: Double,
    @SerializedName("label_data")
    val labelData: LabelData,
    @SerializedName("points")
    val points: List<Point>,
    @SerializedName("remark")
    val remark: Remark,
    @SerializedName("rollback")
    val rollback: Boolean,
    @SerializedName("transactions")
    val transactions: List<Transaction>
)
