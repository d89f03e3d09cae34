/*
 * Holds three groups of screen state for the signed-in user: the preferred day, the addresses and
 * the saved cards, each read through LiveData getters. Address calls run on RxJava and are kept in
 * a CompositeDisposable that onCleared disposes; the other calls run in viewModelScope. Two caches
 * link the calls: loadAddresses fills addressList for setFavorite and deleteAddress, and
 * loadCreditCards fills primaryCardIds for checkIsPrimary. Those checks therefore only see useful
 * data once the matching load has finished.
 */
package br.com.qualanix.qualanix.subcription.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import api.creditcard.CreditCardApi
import br.com.qualanix.credit_card.list.data.models.CreditCardResponse
import br.com.qualanix.credit_card.list.data.models.UpdateMainCreditCardRequest
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.creditcard.CreditCardCategory
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import mergedeliveries.MergeDeliveriesService
import repository.CartRepository

/**
 * The subscription preferences of the signed-in user: the preferred delivery day is read and
 * saved through the subscription preferences endpoint, the delivery address is picked among the
 * user's addresses. Each call emits Loading, then Success (or Empty) or ErrorState.
 */
class CreditCardViewModel(
    private val fetchPreferredDayUseCase: MergeFetchPreferredDayUseCase,
    private val changeFavoriteDayUseCase: MergeChangeFavoriteDayUseCase,
    private val preferencesService: MergeDeliveriesService,
    private val cartRepository: CartRepository,
    private val userManager: UserManager,
    private val creditCardApi: CreditCardApi
) : ViewModel() {

    /**
     * Only the Rx address calls are kept here; coroutine calls end with viewModelScope.
     */
    private val disposables = CompositeDisposable()

    /**
     * The preferences as the last load or save returned them.
     */
    val preferencesState = MutableLiveData<UiState<PreferencesResponse>>()
    /**
     * Filled by the same fetch as preferencesState but kept apart, so loadDeliveryDay and
     * loadPreferences reach different observers; savePreferences writes only preferencesState.
     */
    private val deliveryDayState = MutableLiveData<UiState<PreferencesResponse>>()

    fun preferencesResult(): LiveData<UiState<PreferencesResponse>> = preferencesState

    fun deliveryDayResult(): LiveData<UiState<PreferencesResponse>> = deliveryDayState

    fun loadDeliveryDay() = fetchPreferences(deliveryDayState)

    fun loadPreferences() = fetchPreferences(preferencesState)

    /**
     * Saves the preferred delivery day that preferences carries.
     */
    fun savePreferences(preferences: PreferencesResponse) {
        // Loading is set before the launch so observers see it before any result.
        preferencesState.value = Loading()
        viewModelScope.launch {
            // A null preferred day is sent as 0.
            val params = MergeChangeFavoriteDayUseCase.Params(
                userManager.publicId,
                preferences.preferredDeliveryDay ?: 0
            )
            // The save's result replaces the preferences observers hold; a failure keeps only its
            // message (see toUiState).
            preferencesState.value = changeFavoriteDayUseCase.execute(params).toUiState()
        }
    }

    private val addressesState = MutableLiveData<UiState<List<UserAddressModel>>>()
    private val addressCheckState = MutableLiveData<UiState<Boolean>>()
    private val deleteState = MutableLiveData<UiState<Unit>>()
    private val selectState = MutableLiveData<UiState<UserAddressModel>>()

    /**
     * The addresses as the last load returned them; indexes of the calls below point into it.
     */
    private var addressList: List<UserAddressModel> = emptyList()

    fun addresses(): LiveData<UiState<List<UserAddressModel>>> = addressesState

    fun addressCheck(): LiveData<UiState<Boolean>> = addressCheckState

    fun deleteResult(): LiveData<UiState<Unit>> = deleteState

    fun selectResult(): LiveData<UiState<UserAddressModel>> = selectState

    fun loadAddresses() {
        addressesState.value = Loading()
        disposables.add(
            cartRepository.getAddresses(userManager.sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Cached before emitting, so an observer that reacts to Success can
                        // already pass indexes into this list.
                        addressList = it
                        // An empty answer emits Empty rather than a Success with no rows.
                        addressesState.value = if (it.isEmpty()) Empty() else Success(ArrayList(it))
                    },
                    { addressesState.value = ErrorState(it) }
                )
        )
    }

    /**
     * Tells whether the address at index is the subscription's delivery address (favoriteId),
     * which can't be removed.
     */
    fun setFavorite(favoriteId: String, index: String) {
        // index is parsed with toInt, so it must be a decimal position; an index outside
        // addressList, including any index before the first load, returns without emitting.
        val address = addressList.getOrNull(index.toInt()) ?: return
        addressCheckState.value = Success(address.id.toString() == favoriteId)
    }

    fun deleteAddress(index: Int) {
        // addressList isn't changed by a delete; indexes keep pointing into the last loaded list
        // until loadAddresses runs again.
        val address = addressList.getOrNull(index) ?: return
        deleteState.value = Loading()
        disposables.add(
            cartRepository.deleteAddress(userManager.sessionId, address.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { deleteState.value = Success(Unit) },
                    { deleteState.value = ErrorState(it) }
                )
        )
    }

    /**
     * Makes address the subscription's delivery address.
     */
    fun selectAddress(address: UserAddressModel) {
        selectState.value = Loading()
        viewModelScope.launch {
            selectState.value = try {
                // Sends a PreferencesResponse carrying only the address id.
                preferencesService.updatePreferences(
                    userManager.publicId,
                    PreferencesResponse(addressId = address.id.toString())
                )
                // Success carries the address passed in, not anything the server returned.
                Success(address)
            } catch (error: Exception) {
                // Any Exception the update throws is emitted as ErrorState.
                ErrorState(error)
            }
        }
    }

    private val creditCards = MutableLiveData<UiState<List<CreditCardVO>>>()
    private val isPrimary = MutableLiveData<UiState<Boolean>>()
    private val deleteCreditCard = MutableLiveData<UiState<Unit>>()

    /**
     * The ids of the main cards among the cards the last load returned.
     */
    private var primaryCardIds: Set<Int> = emptySet()

    /**
     * The user's saved cards; a change of the main card or a new card emits the list read again.
     */
    fun creditCardsState(): LiveData<UiState<List<CreditCardVO>>> = creditCards

    fun isPrimaryState(): LiveData<UiState<Boolean>> = isPrimary

    fun deleteCreditCardState(): LiveData<UiState<Unit>> = deleteCreditCard

    /**
     * Reads the cards again with no change before the read.
     */
    fun loadCreditCards() = loadCreditCards {}

    /**
     * Tells whether creditCard is the main card, which can't be removed.
     */
    fun checkIsPrimary(creditCard: CreditCardVO) {
        // false for any card before the first successful load, since the set starts empty.
        isPrimary.value = Success(creditCard.cardId in primaryCardIds)
    }

    /**
     * Goes through load, not loadCreditCards, so neither the list nor primaryCardIds is read again
     * after a delete.
     */
    fun deleteCreditCard(cardId: Int) = load(deleteCreditCard) {
        creditCardApi.deleteCreditCard(userManager.sessionId, cardId)
    }

    fun updateCategory(cardId: Int, category: CreditCardCategory) = loadCreditCards {
        // mainCard is true only when the category's text is "primary"; any other category sends
        // false.
        creditCardApi.updateMainCreditCard(
            userManager.sessionId,
            cardId,
            UpdateMainCreditCardRequest(mainCard = category.category == PRIMARY_CATEGORY)
        )
    }

    fun createCreditCard(card: LocalCreditCardModel) = loadCreditCards {
        creditCardApi.createCreditCard(userManager.sessionId, card)
    }

    /**
     * Runs change, then reads the list; if change or the read throws, ErrorState is emitted and
     * primaryCardIds keeps its earlier value.
     */
    private fun loadCreditCards(change: suspend () -> Unit) {
        creditCards.value = Loading()
        viewModelScope.launch {
            creditCards.value = try {
                change()
                val cards = creditCardApi.getCreditCards(userManager.sessionId)
                // Example: cards with ids 3 (main) and 7 give {3}.
                primaryCardIds = cards.filter { it.mainCard }.map { it.id }.toSet()
                // An empty list emits Empty and leaves primaryCardIds empty.
                if (cards.isEmpty()) Empty() else Success(cards.toCreditCards())
            } catch (error: Exception) {
                ErrorState(error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the lifecycle library; the Rx subscriptions need this
        // explicit dispose.
        disposables.dispose()
    }

    /**
     * Shared by both preferred-day loads; only the LiveData written differs.
     */
    private fun fetchPreferences(state: MutableLiveData<UiState<PreferencesResponse>>) {
        state.value = Loading()
        viewModelScope.launch {
            val params = MergeFetchPreferredDayUseCase.Params(userManager.publicId)
            state.value = fetchPreferredDayUseCase.execute(params).toUiState()
        }
    }
}

/**
 * Compared with CreditCardCategory.category in updateCategory.
 */
private const val PRIMARY_CATEGORY = "primary"

/**
 * The saved cards as the subscription screens list them.
 */
internal fun List<CreditCardResponse>.toCreditCards(): ArrayList<CreditCardVO> = ArrayList(map {
    // cardBrandId is always 0 here; the response's type and name fill ccType and cardholderName.
    CreditCardVO(cardId = it.id, lastDigits = it.lastDigits, ccType = it.type, cardholderName = it.name, cardBrandId = 0)
})


/**
 * Maps a use case's result to screen state; a failure becomes a new Throwable with only the
 * error's message, so its type and cause are lost.
 */
internal fun <T> UseCaseResult<T>.toUiState(): UiState<T> = when (this) {

    is UseCaseResult.Success -> Success(data)
    is UseCaseResult.Failure -> ErrorState(Throwable(error.message))
}
