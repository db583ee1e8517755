package app.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the server sends it, kept as JSON in the `_LOGINUSER` pref.
 */
data class Customer(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("phone_number")
    var phone_number: String?,
    @SerializedName("po_box_status")
    var po_box_status: String?
)
