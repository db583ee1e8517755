/*
 * Gson-mapped contact for a destination, binding address, name and phone to JSON keys of the same
 * names.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("address")
    val address: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
){
    override fun toString(): String {
        return "Destination(address=$address, name=$name, phone=$phone)"
    }
}
