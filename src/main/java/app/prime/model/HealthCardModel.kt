package app.prime.model

/**
 * One pet's health card: the card's status, its code (none while the card is still being
 * issued), the document and its expiry, and the contract and invoice links.
 */
data class HealthCardModel(
    val pet: HealthCardPetModel,
    val status: String,
    val code: String?,
    val document: String,
    val expirationDate: String,
    val contractUrl: String,
    val invoiceUrl: String
)

data class HealthCardPetModel(
    val name: String,
    val imageUrl: String?,
    val details: String
)
