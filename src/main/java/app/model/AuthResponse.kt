/*
 * Sign-in reply: the token and the user, both nullable when the key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("token")
    var token: String?,
    @SerializedName("user")
    var user: Customer?
)
