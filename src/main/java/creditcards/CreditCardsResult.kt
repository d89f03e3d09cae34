package creditcards

import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO

/**
 * The user's saved cards and which of them is the main one.
 */
data class CreditCardsResult(
    val creditCards: List<CreditCardVO>,
    val cardResponse: PrincipalCard
)

/**
 * The id of the main card, null when there is none.
 */
data class PrincipalCard(val creditCardPrincipal: String?)
