/*
 * Carries the searched city, state, neighborhood and street; only city cannot be reassigned.
 */
package address

data class SearchAddressModel (
    val city: String,
    var state: String,
    var neighborhood: String,
    var street: String
)
