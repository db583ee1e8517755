/*
 * Holds one compensation_fee string and is Serializable for Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompensationFee(
    @SerializedName("compensation_fee")
    var compensation_fee:String): Serializable
