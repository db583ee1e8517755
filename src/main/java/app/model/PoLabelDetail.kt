/*
 * Gson-mapped label detail for a shipment, nesting Receiver and Sender objects beside tracking,
 * weight, quantity and status fields. Every field is nullable, so a key absent from the JSON
 * leaves null rather than failing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PoLabelDetail(
    @SerializedName("branch_name_mm")
    var branchNameMm: String?,
    @SerializedName("date_time")
    var dateTime: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("include_products")
    var includeProducts: String?,
    @SerializedName("po_box")
    var poBox: String?,
    @SerializedName("quantity")
    var quantity: Int?,
    @SerializedName("receiver")
    var receiver: Receiver?,
    @SerializedName("sender")
    var sender: Sender?,
    @SerializedName("service_type")
    var serviceType: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("tracking_code")
    var trackingCode: String?,
    @SerializedName("weight")
    var weight: Int?
) {
    /**
     * Output starts with PoLabelDetailResponse, not the class name, and embeds the nested receiver
     * and sender through their own toString.
     */
    override fun toString(): String {
        return "PoLabelDetailResponse(branchNameMm=$branchNameMm, dateTime=$dateTime, id=$id, includeProducts=$includeProducts, poBox=$poBox, quantity=$quantity, receiver=$receiver, sender=$sender, serviceType=$serviceType, status=$status, trackingCode=$trackingCode, weight=$weight)"
    }
}
