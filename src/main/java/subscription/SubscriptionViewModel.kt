/*
 * Each public action runs its requests through load or remove into one of six LiveData, which
 * screens observe through the read-only getters. Every change request is followed by a fresh
 * fetchDelivery, so the state carries the delivery as the server returns it after the change, not
 * the change call's own reply. Every request takes userManager.publicId at the moment it runs.
 */
package subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import app.subscription.api.SubscriptionApi
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SummaryResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import request.UpdateQuantityRequest
import subscriptiondata.SubscribeService

/**
 * One delivery of the signed-in user's subscription: its detail and summary, its products'
 * quantities, adding and removing products, and closing the order now (sending the delivery's
 * chosen gifts, as the close-now screen does). Each call emits Loading, then Success or
 * ErrorState; a removal that leaves the delivery without products emits Empty.
 */
class SubscriptionViewModel(
    private val subscribeService: SubscribeService,
    private val subscriptionApi: SubscriptionApi,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Kept mutable and private; the getters below expose them only as LiveData, so only this view
     * model can set states.
     */
    private val detailDelivery = MutableLiveData<UiState<SubscribeResponse>>()
    private val summaryDelivery = MutableLiveData<UiState<SummaryResponse>>()
    private val addConsumable = MutableLiveData<UiState<SubscribeResponse>>()
    private val closeOrderNow = MutableLiveData<UiState<Unit>>()
    private val deleteProduct = MutableLiveData<UiState<SubscribeResponse>>()
    private val deleteProductAndCloseOrder = MutableLiveData<UiState<SubscribeResponse>>()

    fun detailDeliveryState(): LiveData<UiState<SubscribeResponse>> = detailDelivery

    fun summaryDeliveryState(): LiveData<UiState<SummaryResponse>> = summaryDelivery

    fun addConsumableState(): LiveData<UiState<SubscribeResponse>> = addConsumable

    fun closeOrderNowState(): LiveData<UiState<Unit>> = closeOrderNow

    fun deleteProductState(): LiveData<UiState<SubscribeResponse>> = deleteProduct

    fun deleteProductAndCloseOrderState(): LiveData<UiState<SubscribeResponse>> = deleteProductAndCloseOrder

    fun getDetailDelivery(deliveryId: String) = load(detailDelivery) { fetchDelivery(deliveryId) }

    fun getSummaryDelivery(deliveryId: String) = load(summaryDelivery) {
        subscriptionApi.getSummary(userManager.publicId, deliveryId).await()
    }

    /** The delivery as it stands after the change comes as a new detail. */
    fun updateConsumable(consumableId: String, deliveryId: String, request: UpdateQuantityRequest) =
        load(detailDelivery) {
            subscribeService.updateConsumable(userManager.publicId, consumableId, request)
            // The re-fetch starts only after the PATCH returns; if the update throws, no fetch is
            // made.
            fetchDelivery(deliveryId)
        }

    fun addConsumables(deliveryId: String, products: List<VariantResponse>) = load(addConsumable) {
        // await suspends until the Rx call finishes. Its result is not used, because the delivery
        // is fetched again for the state.
        subscriptionApi.addVariants(userManager.publicId, deliveryId, products).await()
        fetchDelivery(deliveryId)
    }

    fun closeOrderNow(deliveryId: String) = load(closeOrderNow) { sendCloseOrder(deliveryId) }

    /**
     * Uses remove instead of load so that deleting the last product yields Empty rather than a
     * Success with an empty delivery.
     */
    fun deleteProduct(consumableId: String, deliveryId: String) = remove(deleteProduct) {
        subscribeService.deleteConsumable(userManager.publicId, consumableId)
        fetchDelivery(deliveryId)
    }

    fun deleteProductAndCloseOrder(consumableId: String, deliveryId: String) =
        remove(deleteProductAndCloseOrder) {
            // Delete, close, then fetch, in that order. If the close fails after the delete went
            // through, the state becomes ErrorState even though the delete was already sent.
            subscribeService.deleteConsumable(userManager.publicId, consumableId)
            sendCloseOrder(deliveryId)
            fetchDelivery(deliveryId)
        }

    private suspend fun fetchDelivery(deliveryId: String): SubscribeResponse =
        subscribeService.fetchDelivery(userManager.publicId, deliveryId)

    /**
     * Closing sends a ChoosableGiftsUpdate built with its default constructor for the delivery.
     */
    private suspend fun sendCloseOrder(deliveryId: String) =
        subscriptionApi.updateChoosableGifts(userManager.publicId, deliveryId, ChoosableGiftsUpdate()).await()

    /**
     * Loading is set before the coroutine starts, so observers see it at once. viewModelScope runs
     * on the main thread, so value can be set directly, and the work is cancelled when the view
     * model is cleared.
     */
    private fun remove(state: MutableLiveData<UiState<SubscribeResponse>>, call: suspend () -> SubscribeResponse) {
        state.value = Loading()
        viewModelScope.launch {
            state.value = try {
                val delivery = call()
                // Both lists must be null or empty. For example, subscribed empty and hitchhike
                // null gives Empty, while one hitchhike item left gives Success.
                if (delivery.subscribedConsumables.isNullOrEmpty() && delivery.hitchhikeConsumables.isNullOrEmpty()) {
                    Empty()
                } else {
                    Success(delivery)
                }
            } catch (error: Exception) {
                ErrorState(error)
            }
        }
    }
}
