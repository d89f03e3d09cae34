/*
 * Contract for turning stored credit-card data into view objects for the card list.
 */
package app.creditcard.mapper

import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject
import creditcard.model.CreditCardData

interface CardMapper {

    fun map(cards: List<CreditCardData>): List<CardViewObject>
}
