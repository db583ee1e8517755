/*
 * Gson maps one stored tracking lookup from snake_case keys, nesting the tracking response as a
 * TrackingEvent and keeping both timestamps as raw strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class HistoryData(

        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("tracking_code")
        val trackingCode: String,
        @SerializedName("tracking_response")
        val trackingResponse: TrackingEvent,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user_id")
        val userId: Int
)
