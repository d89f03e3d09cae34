/*
 * Holds every field of one saved address, including its id, recipient, reference note and favorite
 * flag.
 */
package address

data class SaveAddressModel(
    val id: Int,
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
