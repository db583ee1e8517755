/*
 * Wraps one phone number, which Gson maps to the phone_number JSON key.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordModel(

    @SerializedName("phone_number")
    var phone_number: String

)
