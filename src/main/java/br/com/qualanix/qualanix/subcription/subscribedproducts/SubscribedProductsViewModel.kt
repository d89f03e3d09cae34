/*
 * Holds one private MutableLiveData per call, read through LiveData getters, and fills each
 * through load with a SubscribeService call for the user's publicId. The calls don't touch each
 * other's state: after removeProduct succeeds, fetchSubscribedProducts has to be called for the
 * list to change.
 */
package br.com.qualanix.qualanix.subcription.subscribedproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import request.SubscriptionUpdateRequest
import subscriptiondata.SubscribeService

/**
 * A subscribed product (contract) of the signed-in user: its detail, a change of quantity, its
 * removal, and the subscribed products read again after a removal. Each call emits Loading, then
 * Success or ErrorState.
 */
class SubscribedProductsViewModel(
    private val subscribeService: SubscribeService,
    private val userManager: UserManager
) : ViewModel() {

    private val productDetail = MutableLiveData<UiState<SubscribeProductVO>>()
    /**
     * Separate from productDetail so a quantity change and a detail load report to different
     * observers.
     */
    private val changeQuantity = MutableLiveData<UiState<SubscribeProductVO>>()
    private val removeProduct = MutableLiveData<UiState<Unit>>()
    private val fetchProducts = MutableLiveData<UiState<List<SubscribeProductVO>>>()

    fun productDetailState(): LiveData<UiState<SubscribeProductVO>> = productDetail

    fun changeQuantityState(): LiveData<UiState<SubscribeProductVO>> = changeQuantity

    fun removeProductState(): LiveData<UiState<Unit>> = removeProduct

    fun fetchProductsState(): LiveData<UiState<List<SubscribeProductVO>>> = fetchProducts

    /**
     * The detail is keyed by contractId alone, together with the user's publicId.
     */
    fun loadProductDetail(contractId: Int) = load(productDetail) {
        subscribeService.fetchSubscribedProduct(userManager.publicId, contractId)
    }

    fun changeQuantity(contractId: Int, request: SubscriptionUpdateRequest) = load(changeQuantity) {
        subscribeService.changeQuantity(userManager.publicId, contractId, request)
    }

    /**
     * Needs both the contract id and the product id; its Success carries Unit.
     */
    fun removeProduct(contractId: Int, productId: String) = load(removeProduct) {
        subscribeService.removeProduct(userManager.publicId, contractId, productId)
    }

    /**
     * The only call that writes fetchProducts.
     */
    fun fetchSubscribedProducts() = load(fetchProducts) {
        subscribeService.fetchSubscribedProducts(userManager.publicId)
    }
}
