/*
 * Carries the fields of an address to be saved, including recipient, reference text and a favorite
 * flag.
 */
package app.address

data class SaveAddressViewObject(
    val street: String,
    val complement: String,
    val number: String,
    val zipCode: String,
    val neighborhood: String,
    val city: String,
    val stateName: String,
    val recipient: String,
    val favorite: Boolean,
    val reference: String
)
