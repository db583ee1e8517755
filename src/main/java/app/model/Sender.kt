/*
 * Holds a sender's address, name and phone list as decoded by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("address")
    var address:String?,
    @SerializedName("name")
    var name:String?,
    @SerializedName("phones")
    var phones: List<String>?,
)
