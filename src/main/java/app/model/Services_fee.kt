/*
 * Holds a fee breakdown decoded from JSON by Gson, with one whole-number amount per fee or
 * allowance key.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every amount is an Int, so fractional values cannot be held, and a missing key leaves its field
 * at zero. Some names line up with flags in Services, such as cod_fee with cod, but nothing here
 * links them or adds them up.
 */
data class Services_fee(
    @SerializedName("za_fee")
    var za_fee:Int,
    @SerializedName("cod_fee")
    var cod_fee:Int,
    @SerializedName("pod_fee")
    var pod_fee:Int,
    @SerializedName("sms_fee")
    var sms_fee:Int,
    @SerializedName("tax_fee")
    var tax_fee:Int,
    @SerializedName("vfl_fee")
    var vfl_fee:Int,
    @SerializedName("return_fee")
    var return_fee:Int,
    @SerializedName("shipping_fee")
    var shipping_fee:Int,
    @SerializedName("hold_mail_fee")
    var hold_mail_fee:Int,
    @SerializedName("phone_call_fee")
    var phone_call_fee:Int,
    @SerializedName("cancellation_fee")
    var cancellation_fee:Int,
    @SerializedName("cash_collect_fee")
    var cash_collect_fee:Int,
    @SerializedName("postman_allowance")
    var postman_allowance:Int,
    @SerializedName("pickup_service_fee")
    var pickup_service_fee:Int,
    @SerializedName("change_destination_fee")
    var change_destination_fee:Int,
):Serializable
