/*
 * Three boolean flags read from the paper work, connection and location checking keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Steps (
    @SerializedName("paper_work_checking") var paper_work_checking:Boolean,
    @SerializedName("connection_checking") var connection_checking:Boolean,
    @SerializedName("location_checking") var location_checking:Boolean
)
