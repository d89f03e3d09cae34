/*
 * Four states of the card list; only Content carries data, the cards to show.
 */
package br.com.qualanix.credit_card.list.presentation.view_objects

sealed class CreditCardViewState {
    object Loading : CreditCardViewState()
    object Error : CreditCardViewState()
    object Empty : CreditCardViewState()
    data class Content(val cards: List<CardViewObject>) : CreditCardViewState()
}
