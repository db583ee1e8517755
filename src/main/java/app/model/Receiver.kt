/*
 * Gson-mapped receiver whose phones key holds a JSON array, read into a nullable list of strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Receiver(
    @SerializedName("address")
    var address: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("phones")
    var phones: List<String>?
){
    override fun toString(): String {
        return "Receiver(address=$address, name=$name, phones=$phones)"
    }
}
