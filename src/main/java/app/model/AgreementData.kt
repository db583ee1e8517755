/*
 * Holds one agreement record that Gson decodes from JSON, binding each key to a property.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AgreementData(
    @SerializedName("body")
    val body: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("creater")
    val creater: EnvelopeUser,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
