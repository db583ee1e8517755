/*
 * Describes one inventory item decoded by Gson; every property is a var, so callers can change
 * fields such as favorite or sellCount on the same instance.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Inventory(
        @SerializedName("id")
        var id: Int,
        @SerializedName("item_id")
        var item_id: String,
        @SerializedName("item_name_en")
        var item_name_en: String,
        @SerializedName("item_name_mm")
        var item_name_mm: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("favorite")
        var favorite: Boolean,
        @SerializedName("balance")
        var balance: Balance,
        @SerializedName("count")
        var sellCount: Int = 0
)
