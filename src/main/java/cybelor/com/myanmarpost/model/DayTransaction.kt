/*
 * Gson maps action_at, branch and title into this data class. Any field missing from the JSON
 * stays null.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class DayTransaction(

    @SerializedName("action_at")
    var actionAt: String?,
    @SerializedName("branch")
    var branch: String?,
    @SerializedName("title")
    var title: String?
)
