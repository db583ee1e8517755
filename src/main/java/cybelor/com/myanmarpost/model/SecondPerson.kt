/*
 * Wraps one string that Gson maps to and from the JSON key "name".
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class SecondPerson(
    @SerializedName("name") var name: String
)
