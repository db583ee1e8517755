package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

/**
 * The newest published version of the app and where to get it.
 */
data class UpdateModel(
    @SerializedName("version")
    var version: String,
    @SerializedName("download_link")
    var downloadLink: String,
    @SerializedName("package_name")
    var packageName: String
)
