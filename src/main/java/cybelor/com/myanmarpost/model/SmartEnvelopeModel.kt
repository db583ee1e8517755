/*
 * Holds one envelope record as a flat set of string properties that Gson maps to and from JSON. It
 * has a tracking code, a photo value, sender and recipient details, an item type and an
 * included-products value. Sender fields share the source_ prefix and recipient fields the
 * destination_ prefix, so each side is a group of nine properties: name, phone, number, street,
 * quarter, region, town, township and postcode.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class SmartEnvelopeModel(@SerializedName("tracking_code") var tracking_code: String,
                              @SerializedName("photo") var photo: String,
                              @SerializedName("source_name") var source_name: String,
                              @SerializedName("source_phone") var source_phone: String,
                              @SerializedName("source_no") var source_no: String,
                              @SerializedName("source_street") var source_street: String,
                              @SerializedName("source_quarter") var source_quarter: String,
                              @SerializedName("source_region") var source_region: String,
                              @SerializedName("source_town") var source_town: String,
                              @SerializedName("source_township") var source_township: String,
                              @SerializedName("source_postcode") var source_postcode: String,
                              @SerializedName("destination_name") var destination_name: String,
                              @SerializedName("destination_phone") var destination_phone: String,
                              @SerializedName("destination_no") var destination_no: String,
                              @SerializedName("destination_street") var destination_street: String,
                              @SerializedName("destination_quarter") var destination_quarter: String,
                              @SerializedName("destination_region") var destination_region: String,
                              @SerializedName("destination_town") var destination_town: String,
                              @SerializedName("destination_tonwship") var destination_tonwship: String,
                              @SerializedName("destination_postcode") var destination_postcode: String,
                              @SerializedName("item_type") var item_type: String,
                              @SerializedName("include_products") var include_products: String)
