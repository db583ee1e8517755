/*
 * Holds a label and a title with flags for whether the point is done or current, each nullable and
 * mapped from its annotated key.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class Point(@SerializedName("current_point")
                 var currentPoint: Boolean?,
                 @SerializedName("done")
                 var done: Boolean?,
                 @SerializedName("label")
                 var label: String?,
                 @SerializedName("title")
                 var title: String?)
