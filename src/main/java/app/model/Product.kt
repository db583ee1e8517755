/*
 * Maps one product record from JSON through Gson. No constructor parameter has a default, so Gson
 * cannot use a no-argument constructor, and keys missing from the JSON can leave these non-null
 * String fields holding null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id")
    var id:Int,

    @SerializedName("sku")
    var sku: String,


    @SerializedName("name_en")
    var name_en: String,

    @SerializedName("name_mm")
    var name_mm: String,

    @SerializedName("price")
    var price: Int,


    @SerializedName("image")
    var image: String,

    @SerializedName("last_serial_no")
    var last_serial_no: Int,

    @SerializedName("owner")
    var owner: String,

    @SerializedName("deleted_at")
    var deleted_at: String,

    @SerializedName("created_at")
    var created_at: String,

    @SerializedName("updated_at")
    var updated_at: String
){
    /**
     * Hand-written text form that lists all eleven fields under a fixed label.
     */
    override fun toString(): String {
        return "SmartEnvelope_Product(id=$id, sku=$sku, name_en=$name_en, name_mm=$name_mm, price=$price, image=$image, last_serial_no=$last_serial_no, owner=$owner, deleted_at=$deleted_at, created_at=$created_at, updated_at=$updated_at)"
    }
}
