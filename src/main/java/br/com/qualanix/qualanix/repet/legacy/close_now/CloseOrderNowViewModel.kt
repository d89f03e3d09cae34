/*
 * Runs four use cases for the current user and publishes each result through its own LiveData as a
 * UiState. Each public method follows the same flow. It builds params from the stored userId and a
 * delivery id, sets Empty when the subscription starts, then sets Success or ErrorState. Each
 * subscription is added to disposables from BaseViewModel. The methods are independent of each
 * other, and each one only overwrites its own LiveData.
 */
package br.com.qualanix.qualanix.repet.legacy.close_now

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.usecase.AddConsumableUseCase
import br.com.qualanix.qualanix.domain.subscription.response.SummaryResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import subscription2.ChoosableGiftsUpdateUseCase
import subscription2.FetchDetailDeliveryUseCase
import subscription2.SummaryUseCase

class CloseOrderNowViewModel(
    private val closeOrderNowUseCase: ChoosableGiftsUpdateUseCase,
    private val addConsumableUseCase: AddConsumableUseCase,
    private val detailDeliveryUseCase: FetchDetailDeliveryUseCase,
    private val fetchSummaryUseCase: SummaryUseCase,
    userManager: UserSessionManager,
    private val schedule: Scheduler
) : BaseViewModel() {

    /**
     * Read once at construction, so every request this instance makes later uses the document
     * number that existed when it was created.
     */
    private val userId = userManager.documentNumber

    private val _closeOrderNowLiveData = MutableLiveData<UiState<Unit>>()
    val closeOrderNowLiveData: LiveData<UiState<Unit>>
        get() = _closeOrderNowLiveData

    private val _addConsumableLiveData = MutableLiveData<UiState<SubscribeResponse>>()
    val addConsumableLiveData: LiveData<UiState<SubscribeResponse>>
        get() = _addConsumableLiveData

    private val _detailDeliveryLiveData = MutableLiveData<UiState<SubscribeResponse>>()
    /**
     * Typed as MutableLiveData rather than LiveData, so the view receives a writable reference to
     * the backing field itself.
     */
    val detailDeliveryLiveData: MutableLiveData<UiState<SubscribeResponse>>
        get() = _detailDeliveryLiveData

    private val _summaryLiveData = MutableLiveData<UiState<SummaryResponse>>()
    val summaryLiveData: MutableLiveData<UiState<SummaryResponse>>
        get() = _summaryLiveData

    /**
     * The work is subscribed on schedule. doOnSubscribe sits below subscribeOn, so it runs on the
     * calling thread and sets value directly, which means the caller must be on the main thread.
     * On failure a new Throwable replaces the cause, so observers never see the original
     * exception.
     */
    fun addConsumable(deliveryId: String, listVariantResponse: List<VariantResponse>) {
        disposables.add(
            addConsumableUseCase.create(
                AddConsumableUseCase.Params(
                    userId,
                    deliveryId,
                    listVariantResponse
                )
            )
                .observeOnMainThread()
                .subscribeOn(schedule)
                .doOnSubscribe { _addConsumableLiveData.value = Empty() }
                .subscribe(
                    { _addConsumableLiveData.value = Success(it) },
                    { _addConsumableLiveData.value = ErrorState(Throwable("")) }
                )
        )
    }

    /**
     * Uses the same threading as addConsumable. Only Success(Unit) is published, so observers
     * learn that the update finished but receive no payload.
     */
    fun closeOrderNow(deliveryId: String, choosableGiftsUpdate: ChoosableGiftsUpdate) {
        disposables.add(
            closeOrderNowUseCase.execute(
                ChoosableGiftsUpdateUseCase.ChoosableGiftsParams(
                    userId,
                    deliveryId,
                    choosableGiftsUpdate
                )
            )
                .observeOnMainThread()
                .subscribeOn(schedule)
                .doOnSubscribe { _closeOrderNowLiveData.value = Empty() }
                .subscribe(
                    { _closeOrderNowLiveData.value = Success(Unit) },
                    { _closeOrderNowLiveData.value = ErrorState(Throwable("")) }
                )
        )
    }

    /**
     * No subscribeOn is applied here, so subscription happens on the calling thread unless the use
     * case's stream switches threads itself. The disposable is registered through disposeWith
     * instead of disposables.add.
     */
    fun fetchDetailDelivery(deliveryId: String) {
        detailDeliveryUseCase.create(FetchDetailDeliveryUseCase.Params(userId, deliveryId))
            .observeOnMainThread()
            .doOnSubscribe { _detailDeliveryLiveData.value = Empty() }
            .subscribe(
                { _detailDeliveryLiveData.value = Success(it) },
                { _detailDeliveryLiveData.value = ErrorState(Throwable("")) }
            ).disposeWith(disposables)
    }

    /**
     * Same flow as fetchDetailDelivery, but the delivery's SummaryResponse goes into
     * summaryLiveData.
     */
    fun fetchSummary(deliveryId: String) {
        fetchSummaryUseCase.create(SummaryUseCase.Params(userId, deliveryId))
            .observeOnMainThread()
            .doOnSubscribe { _summaryLiveData.value = Empty() }
            .subscribe(
                { _summaryLiveData.value = Success(it) },
                { _summaryLiveData.value = ErrorState(Throwable("")) }
            ).disposeWith(disposables)
    }
}
