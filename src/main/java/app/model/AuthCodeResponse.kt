package app.model

import com.google.gson.annotations.SerializedName

/** Response from Auth */
data class AuthCodeResponse(
    @SerializedName("status")
    var status: Boolean
)
