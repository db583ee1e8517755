/*
 * Holds a place's coordinates, name, address and postcode, with no JSON key annotations.
 */
package cybelor.com.myanmarpost.model

data class PostItemModel(
        var lat: Double,
        var lon: Double,
        var name: String,
        var address: String,
        var postcode: String
)
