package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class Wednesday22012020(

    @SerializedName("action_at")
    var actionAt: String?,
    @SerializedName("branch")
    var branch: String?,
    @SerializedName("title")
    var title: String?
)
