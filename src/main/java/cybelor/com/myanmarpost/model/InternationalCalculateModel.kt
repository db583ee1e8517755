/*
 * Carries the weight, country code and type, each mapped by Gson to its annotated JSON key.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class InternationalCalculateModel(
    @SerializedName("weight") var weight: Float,
    @SerializedName("country_code") var country_code: String,
    @SerializedName("type") var type: String
)
