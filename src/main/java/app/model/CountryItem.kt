/*
 * Gson model pairing a country string with an iso string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CountryItem(
    @SerializedName("country") val country: String,

    @SerializedName("iso") val iso: String
)
