/*
 * Gson maps the JSON id and name keys onto this nullable, mutable pair.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class EnvelopeUser(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("name")
        var name: String?
)
