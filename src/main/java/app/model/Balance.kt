/*
 * Holds one balance record that Gson maps from JSON, with each property bound by @SerializedName
 * to its snake_case key.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so parsed instances can be changed in place; equality compares all
 * eight values.
 */
data class Balance(
    @SerializedName("id") var id : Int,
    @SerializedName("owner_id") var owner_id : Int,
    @SerializedName("item_id") var item_id : Int,
    @SerializedName("quantity") var quantity : Int,
    @SerializedName("child_quantity") var child_quantity : Int,
    @SerializedName("deleted_at") var deleted_at : String,
    @SerializedName("created_at") var created_at : String,
    @SerializedName("updated_at") var updated_at : String
)
{
}
