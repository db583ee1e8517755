/*
 * Holds one post office parsed by Gson from JSON: address, name, number, quarter and street each
 * come as an _en and an _mm string, with coordinates, a kilometre distance and three Boolean
 * flags.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so an absent or null key parses to null; phones has elements typed
 * Any?, so Gson keeps the raw JSON values and turns numbers into Double.
 */
data class NearPostOfficeResponse(
    @field:SerializedName("address_en")
    var addressEn: String?,
    @field:SerializedName("address_mm")
    var addressMm: String?,
    @field:SerializedName("cod")
    var cod: Boolean?,
    @field:SerializedName("distance_with_km")
    var distanceWithKm: Double?,
    @field:SerializedName("emo")
    var emo: Boolean?,
    @field:SerializedName("express")
    var express: Boolean?,
    @field:SerializedName("id")
    var id: Int?,
    @field:SerializedName("latitude")
    var latitude: Double?,
    @field:SerializedName("longitude")
    var longitude: Double?,
    @field:SerializedName("name_en")
    var nameEn: String?,
    @field:SerializedName("name_mm")
    var nameMm: String?,
    @field:SerializedName("no_en")
    var noEn: String?,
    @field:SerializedName("no_mm")
    var noMm: String?,
    @field:SerializedName("phones")
    var phones: List<Any?>?,
    @field:SerializedName("postcode")
    var postcode: String?,
    @field:SerializedName("quarter_en")
    var quarterEn: String?,
    @field:SerializedName("quarter_mm")
    var quarterMm: String?,
    @field:SerializedName("street_en")
    var streetEn: String?,
    @field:SerializedName("street_mm")
    var streetMm: String?
)
