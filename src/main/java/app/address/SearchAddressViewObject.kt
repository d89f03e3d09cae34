/*
 * Holds address search input, with flags for whether the neighborhood and street inputs are
 * enabled.
 */
package app.address

data class SearchAddressViewObject(
    val state: String,
    val city: String,
    val neighborhood: String,
    val enableNeighborhoodInput: Boolean,
    val street: String,
    val enableStreetInput: Boolean
)
