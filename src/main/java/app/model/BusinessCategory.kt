/*
 * Gson binding for one business entry; every field is nullable, so keys missing from JSON read as
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BusinessCategory(
    @SerializedName("name")
    var name: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("website")
    var website: String?,
    @SerializedName("phones")
    var phones: List<String>?
)
