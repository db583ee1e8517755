/*
 * Wraps the JSON "country" array as a list of CountryItem.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("country")
    val country: List<CountryItem>
)
