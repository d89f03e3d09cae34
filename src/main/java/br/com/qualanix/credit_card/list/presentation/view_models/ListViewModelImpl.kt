/*
 * Loads the user's cards, maps them to view objects and publishes Loading, Content, Empty or Error
 * through state. Deleting a card or making it the main card first shows Loading, runs the use case
 * in viewModelScope, posts a success or error side effect, then reloads with a scroll reset. State
 * is set directly with value, while scrollReset and sideEffect are SingleLiveEvents fed through
 * postValue.
 */
package br.com.qualanix.credit_card.list.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import creditcard.model.CreditCardData
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.creditcard.mapper.CardMapper
import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.CreditCardEffect
import br.com.qualanix.credit_card.list.presentation.view_objects.CreditCardViewState
import domain.result.Result
import user.usecase.DeleteUserUseCase
import user.usecase.ListUserUseCase
import user.usecase.UpdateUserUseCase

class ListViewModelImpl(
    private val listCreditCards: ListUserUseCase,
    private val deleteCreditCard: DeleteUserUseCase,
    private val updateMainCreditCard: UpdateUserUseCase,
    private val mapper: CardMapper
) : ListViewModel() {

    override val state = MutableLiveData<CreditCardViewState>()
    override val scrollReset = SingleLiveEvent<Unit>()
    override val sideEffect = SingleLiveEvent<CreditCardEffect>()

    /**
     * The load starts in the constructor, so state is Loading before any observer attaches, and
     * this first load does not reset scroll.
     */
    init {
        loadList()
    }

    /**
     * Retry posts RetryClicked as a side effect, then reloads exactly as refresh does, scroll
     * reset included.
     */
    override fun onRetry() {
        emitEffect(CreditCardEffect.RetryClicked)
        refresh()
    }

    override fun onDeleteCreditCard(creditCard: CardViewObject) {
        state.value = CreditCardViewState.Loading
        viewModelScope.launch {
            when (deleteCreditCard(creditCard.id)) {
                is Result.Success -> emitEffect(CreditCardEffect.DeleteSuccess)
                is Result.Failure -> emitEffect(CreditCardEffect.DeleteError)
            }
            // The reload runs after both the success and the failure branch, so the list is
            // fetched again either way.
            refresh()
        }
    }

    override fun refresh() {
        loadList(resetScroll = true)
    }

    override fun onUpdateMainCreditCard(creditCard: CardViewObject) {
        state.value = CreditCardViewState.Loading
        viewModelScope.launch {
            // On success the effect carries the card's lastDigits, so observers can tell which
            // card became the main one.
            when (updateMainCreditCard(creditCard.id)) {
                is Result.Success -> emitEffect(CreditCardEffect.UpdateMainSuccess(creditCard.lastDigits))
                is Result.Failure -> emitEffect(CreditCardEffect.UpdateMainError)
            }
            refresh()
        }
    }

    private fun loadList(resetScroll: Boolean = false) {
        state.value = CreditCardViewState.Loading
        viewModelScope.launch {
            when (val result = listCreditCards()) {
                is Result.Success -> handleList(result.value, resetScroll)
                is Result.Failure -> showError()
            }
        }
    }

    /**
     * Emptiness is checked on the mapped view objects, not on the raw data.
     */
    private fun handleList(data: List<CreditCardData>, resetScroll: Boolean) {
        val result = mapper.map(data)
        when {
            result.isEmpty() -> showEmpty()
            else -> showCreditCards(result, resetScroll)
        }
    }

    private fun showCreditCards(data: List<CardViewObject>, resetScroll: Boolean) {
        // A scroll reset is only posted when cards are shown; the Empty and Error states never
        // reset scroll.
        if (resetScroll) {
            scrollReset.postValue(Unit)
        }
        state.value = CreditCardViewState.Content(data)
    }

    private fun showError() {
        state.value = CreditCardViewState.Error
    }

    private fun showEmpty() {
        state.value = CreditCardViewState.Empty
    }

    private fun emitEffect(effect: CreditCardEffect) {
        sideEffect.postValue(effect)
    }


}
