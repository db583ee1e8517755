/*
 * Gson-mapped point with label and title text, plus two booleans read from the current_point and
 * done keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("label")
    val label: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("current_point")
    val currentPoint: Boolean,
    @SerializedName("done")
    val done: Boolean
){
    override fun toString(): String {
        return "Point(label=$label, title=$title, currentPoint=$currentPoint, done=$done)"
    }
}
