package creditcard.model

/**
 * A saved credit card of the user, as the list's data layer gives it.
 */
data class CreditCardData(
    val cardId: Int,
    val cardType: String,
    val lastDigits: String,
    val cardName: String,
    val expireDate: String,
    val isMainCard: Boolean,
    val isRemovable: Boolean,
    val tags: List<CreditCardTagData>,
)
