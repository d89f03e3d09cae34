/*
 * Defines what a card list screen can observe and trigger. It exposes a view state, a scroll reset
 * signal and side effects, plus actions to delete a card, make a card the main one, retry and
 * refresh.
 */
package br.com.qualanix.credit_card.list.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.CreditCardEffect
import br.com.qualanix.credit_card.list.presentation.view_objects.CreditCardViewState

abstract class ListViewModel : ViewModel() {

    abstract val state: LiveData<CreditCardViewState>
    abstract val scrollReset: LiveData<Unit>
    abstract val sideEffect: LiveData<CreditCardEffect>

    abstract fun onDeleteCreditCard(creditCard: CardViewObject)
    abstract fun onUpdateMainCreditCard(creditCard: CardViewObject)

    abstract fun onRetry()
    abstract fun refresh()
}
