/*
 * Wraps a page of agreements: the data list plus the links and meta objects sent beside it.
 */
package app.model

import cybelor.com.myanmarpost.model.Links
import com.google.gson.annotations.SerializedName

data class AgreementResponse(
    @SerializedName("data")
    val data: List<AgreementData>,
    @SerializedName("links")
    val links: Links,
    @SerializedName("meta")
    val meta: Meta2
)
