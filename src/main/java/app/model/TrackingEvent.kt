/*
 * One tracking event with action_at, action_date, branch and title, each read as a non-null
 * String.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TrackingEvent(
    @SerializedName("action_at") val actionAt: String,
    @SerializedName("action_date") val actionDate: String,
    @SerializedName("branch") val branch: String,
    @SerializedName("title") val title: String
)
