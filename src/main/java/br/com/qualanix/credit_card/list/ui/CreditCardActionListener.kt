/*
 * Callbacks a card row uses to report a delete-button click and its main-card switch being turned
 * on.
 */
package br.com.qualanix.credit_card.list.ui

import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject

internal interface CreditCardActionListener {
    fun onCardClicked(creditCard: CardViewObject)
    fun onCardToggled(creditCard: CardViewObject)
}
