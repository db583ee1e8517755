/*
 * Tracking result combining point and transaction lists, label data, a done_percent double and a
 * rollback flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TrackingResponse(
    @SerializedName("points") val points: List<Point>,
    @SerializedName("transactions") val transactions: List<Transaction>,
    @SerializedName("label_data") val labelData: TrackingLabelData,
    @SerializedName("done_percent") val donePercent: Double,
    @SerializedName("rollback") val rollback: Boolean
)
