/*
 * Records which optional services are switched on, with one Boolean flag per JSON key, as decoded
 * by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every flag is a non-null primitive, so a key missing from the JSON leaves that flag false.
 */
data class Services(
    @SerializedName("cod")
    var cod:Boolean,
    @SerializedName("pod")
    var pod:Boolean,

    @SerializedName("sms")
    var sms:Boolean,

    @SerializedName("vfl")
    var vfl:Boolean,
    @SerializedName("shipping")
    var shipping:Boolean,
    @SerializedName("ops")
    var ops:Boolean,
    @SerializedName("flight")
    var flight:Boolean,
    @SerializedName("phone_call")
    var phone_call:Boolean,
    @SerializedName("pickup_service")
    var pickup_service:Boolean
    ): Serializable
