/*
 * Exposes one LiveData per request, so each screen section observes only its own result. Every
 * call is keyed to the signed-in user through UserManager: card calls use the session id, while
 * subscription and preference calls use the public id. Most calls go through the shared load
 * helper. loadPreferences instead sets Loading itself and then stores whatever toUiState makes of
 * the use case's result.
 */
package br.com.qualanix.qualanix.subcription.delivery.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.creditcard.CreditCardApi
import app.core.Loading
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase
import br.com.qualanix.qualanix.subcription.preferences.toCreditCards
import br.com.qualanix.qualanix.subcription.preferences.toUiState
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import creditcards.CreditCardsResult
import creditcards.PrincipalCard
import kotlinx.coroutines.launch
import request.PaymentRequest
import subscriptiondata.SubscribeService

/**
 * Changing how a delivery is paid: the user's cards (and the main one), the delivery, the
 * subscription's preferences, a card the card form returns, and the new card and installments.
 * Each call emits Loading, then Success or ErrorState.
 */
class PaymentViewModel(
    private val subscribeService: SubscribeService,
    private val creditCardApi: CreditCardApi,
    private val fetchPreferredDayUseCase: MergeFetchPreferredDayUseCase,
    private val userManager: UserManager
) : ViewModel() {

    private val cardSelection = MutableLiveData<UiState<CreditCardsResult>>()
    private val creditCardList = MutableLiveData<UiState<List<CreditCardVO>>>()
    private val subscribe = MutableLiveData<UiState<SubscribeResponse>>()
    private val preferences = MutableLiveData<UiState<PreferencesResponse>>()
    private val updateMethod = MutableLiveData<UiState<SubscribeResponse>>()

    fun cardSelectionResult(): LiveData<UiState<CreditCardsResult>> = cardSelection

    fun creditCardListResult(): LiveData<UiState<List<CreditCardVO>>> = creditCardList

    fun subscribeResult(): LiveData<UiState<SubscribeResponse>> = subscribe

    fun preferencesResult(): LiveData<UiState<PreferencesResponse>> = preferences

    fun updateMethodResult(): LiveData<UiState<SubscribeResponse>> = updateMethod

    /**
     * Fetches the cards once and derives both the list and the main card from that one response.
     * The main card is the first card flagged mainCard, with its id as a string, or null when no
     * card is flagged.
     */
    fun loadInitialState() = load(cardSelection) {
        val cards = creditCardApi.getCreditCards(userManager.sessionId)
        CreditCardsResult(cards.toCreditCards(), PrincipalCard(cards.firstOrNull { it.mainCard }?.id?.toString()))
    }

    fun loadSubscription(deliveryId: String) = load(subscribe) {
        subscribeService.fetchDelivery(userManager.publicId, deliveryId)
    }

    /**
     * The coroutine runs on viewModelScope's main dispatcher, which allows setting value directly,
     * and it is cancelled when the view model is cleared.
     */
    fun loadPreferences() {
        preferences.value = Loading()
        viewModelScope.launch {
            val params = MergeFetchPreferredDayUseCase.Params(userManager.publicId)
            preferences.value = fetchPreferredDayUseCase.execute(params).toUiState()
        }
    }

    /**
     * Creates the card and then refetches the whole list, so the emitted list is the server's
     * current one and includes the new card. If the creation call throws, the refetch does not
     * run.
     */
    fun addCreditCard(card: LocalCreditCardModel) = load(creditCardList) {
        creditCardApi.createCreditCard(userManager.sessionId, card)
        creditCardApi.getCreditCards(userManager.sessionId).toCreditCards()
    }

    fun updatePaymentMethod(deliveryId: String, request: PaymentRequest) = load(updateMethod) {
        subscribeService.updatePaymentMethod(userManager.publicId, deliveryId, request)
    }
}
