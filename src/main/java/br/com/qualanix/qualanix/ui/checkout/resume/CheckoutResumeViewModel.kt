/*
 * Holds the state of the checkout summary screen as two LiveData streams of UiState. One is for
 * the order and one for the pet disclosure card. Each fetch runs a use case Single and delivers
 * results on the injected scheduler. Each fetch posts Empty when subscribed, then Success or
 * ErrorState, and its subscription is added to the base class's disposables. It also keeps a
 * one-shot preference flag for the summary dialogs.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import io.reactivex.disposables.Disposable
import pet.response.PetDisclosureCardResponse
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState

class CheckoutResumeViewModel(
    private val fetchOrder: FetchOrderUseCase,
    private val fetchPetDisclosureCardUseCase: FetchPetDisclosureCardUseCase,
    private val preferenceUtils: PreferencesStore,
    private val schedule: Scheduler
) : BaseViewModel() {

    private val orderLiveData = MutableLiveData<UiState<OrderModel>>()
    private val petDisclosureLiveData = MutableLiveData<UiState<PetDisclosureCard>>()

    companion object {
        private const val ERROR_MESSAGE = "error"
    }

    fun fetchPetDisclosureCard() {
        disposables.add(
            fetchPetDisclosureCardUseCase
                .create(FetchPetDisclosureCardUseCase.FetchPetDisclosureCardParams())
                .observeOn(schedule)
                .doOnSubscribe(::onDisclosureLoading)
                .subscribe(::onDisclosureFetched, ::onDisclosureError)
        )
    }

    /**
     * Empty marks loading. It is posted on subscribe, before any result arrives.
     */
    private fun onDisclosureLoading(disposable: Disposable) {
        petDisclosureLiveData.setValue(Empty())
    }

    private fun onDisclosureFetched(response: PetDisclosureCardResponse) {
        // A response with a null widget posts nothing, so observers stay on Empty.
        response.widget?.let {
            petDisclosureLiveData.setValue(Success(it))
        }
    }

    private fun onDisclosureError(e: Throwable) {
        petDisclosureLiveData.setValue(ErrorState(e))
    }

    private fun readResumeDialogsDisplayed(): Boolean? {
        return preferenceUtils.getBoolean("resumeDialogsDisplayed")
    }

    fun getPetDisclosureLiveData(): LiveData<UiState<PetDisclosureCard>> {
        return petDisclosureLiveData
    }

    /**
     * Returns the flag as read before the write, so the first call returns false and sets the
     * flag, and later calls return true. The !! throws if the preference returns null.
     */
    fun consumeResumeDialogsFlag(): Boolean {
        val dialogsDisplayed = readResumeDialogsDisplayed()
        if (!dialogsDisplayed!!) {
            preferenceUtils.putBoolean("resumeDialogsDisplayed", true)
        }
        return dialogsDisplayed
    }

    /**
     * Clients should observe getOrderLiveData, because the use case finishes the order before
     * fetching it, and both steps report through this one stream.
     */
    fun loadOrder(orderNumber: String, order: OrderModel) {
        disposables.add(
            fetchOrder
                .create(FetchOrderUseCase.Params(orderNumber, order))
                .observeOn(schedule)
                .doOnSubscribe(::onOrderLoading)
                .subscribe(::onOrderFetched, ::onOrderError)
        )
    }

    private fun onOrderFetched(model: OrderModel) {
        orderLiveData.setValue(Success(model))
    }

    private fun onOrderError(e: Throwable) {
        // The caught throwable is replaced by one carrying only the generic ERROR_MESSAGE text.
        orderLiveData.setValue(ErrorState(Throwable(ERROR_MESSAGE)))
    }

    private fun onOrderLoading(disposable: Disposable) {
        orderLiveData.setValue(Empty())
    }

    fun getOrderLiveData(): LiveData<UiState<OrderModel>> {
        return orderLiveData
    }
}
