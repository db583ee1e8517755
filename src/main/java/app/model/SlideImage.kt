/*
 * Carries one slide image record from JSON: its id, a path string and a creation time kept as raw
 * text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SlideImage(
    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("id")
    val id: Int,
    @SerializedName("path")
    val path: String
){
    override fun toString(): String {
        return "Image(createdAt=$createdAt, id=$id, path=$path)"
    }
}
