/*
 * Holds four strings that Gson writes and reads under the JSON keys named in each SerializedName
 * annotation.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class RegisterModel(
    @SerializedName("name") var name: String,
    @SerializedName("phone_number") var phone_number: String,
    @SerializedName("password") var password: String,
    @SerializedName("password_confirmation") var password_confirmation: String
)
