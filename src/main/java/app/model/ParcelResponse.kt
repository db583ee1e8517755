/*
 * Gson envelope holding a data list of DataItem alongside links and meta objects.
 */
package app.model

import cybelor.com.myanmarpost.model.Links
import com.google.gson.annotations.SerializedName

data class ParcelResponse (
    @SerializedName("data") var data:ArrayList<DataItem>,
    @SerializedName("links") var links: Links,
    @SerializedName("meta") var meta: Meta2
)
