/*
 * Holds one transaction entry decoded by Gson. Both actionAt and date stay as unparsed strings,
 * and branch is plain text rather than a nested address object.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("action_at")
    val actionAt: String,

    @SerializedName("branch")
    val branch: String,

    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: String
){
    override fun toString(): String {
        return "Actions(actionAt=$actionAt, branch=$branch, title=$title, date=$date)"
    }
}
