/*
 * Gson parses JSON step totals, the finished count, its percentage kept as a string, and a steps
 * object into these properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PoStateResponse(
        @field:SerializedName("total_steps")
        var total_Steps : Int,
        @field:SerializedName("finish_count")
        var finish_count : Int,
        @field:SerializedName("finish_percentage")
        var finish_percentages : String,
        @field:SerializedName("steps")
        var steps : Steps

)
