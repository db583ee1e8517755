/*
 * Holds one slide entry read from JSON by Gson, with its author nested as an EnvelopeUser and its
 * images as a list of SlideImage objects.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SlideData (

	@SerializedName("body") val body : String,
	@SerializedName("created_at") val createdAt : String,
	@SerializedName("creater") val creater : EnvelopeUser,
	@SerializedName("deleted_by") val deletedBy : Any,
	@SerializedName("id") val id : Int,
	@SerializedName("image") val image : List<SlideImage>,
	@SerializedName("title") val title : String,
	@SerializedName("type") val type : String,
	@SerializedName("video_link") val videoLink : Any
){
	/**
	 * Prints all nine constructor properties in declaration order, using the Kotlin property names
	 * rather than the JSON keys.
	 */
	override fun toString(): String {
		return "SlideData(" +
				"body=$body, " +
				"createdAt=$createdAt, " +
				"creater=$creater, " +
				"deletedBy=$deletedBy, " +
				"id=$id, " +
				"image=$image, " +
				"title=$title, " +
				"type=$type, " +
				"videoLink=$videoLink" +
				")"
	}
}
