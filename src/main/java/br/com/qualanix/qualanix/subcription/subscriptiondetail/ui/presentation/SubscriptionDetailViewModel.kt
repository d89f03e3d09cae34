/*
 * Runs the subscription-detail use cases inside viewModelScope and publishes their outcomes as
 * UiState values on two LiveData streams. Five operations (fetch detail, delete one product,
 * delete a product from all deliveries, change the period, change a quantity) send their results
 * through handleDetailResult into productResult, while fetchPeriodsProduct alone writes
 * periodsResult. Each launched coroutine is cancelled when the ViewModel is cleared, so no result
 * is published afterwards.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.arch.ui.UiState
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.DeleteProductAllDeliveriesUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.DeleteProductUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.FetchDetailDeliveryUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.FetchPeriodsUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.UpdatePeriodUseCase
import br.com.qualanix.qualanix.subcription.subscriptiondetail.domain.UpdateProductUseCase
import kotlinx.coroutines.launch
import periods.PeriodsResponse

class SubscriptionDetailViewModel(
    private val fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase,
    private val deleteProductUseCase: DeleteProductUseCase,
    private val deleteProductAllDeliveriesUseCase: DeleteProductAllDeliveriesUseCase,
    private val fetchPeriodsUseCase: FetchPeriodsUseCase,
    private val updatePeriodUseCase: UpdatePeriodUseCase,
    private val updateProductUseCase: UpdateProductUseCase,
    private val mapper: SubscriptionDetailMapper,
) : ViewModel() {

    /**
     * Shared by five operations, so whichever launched coroutine finishes last decides the state
     * observers keep.
     */
    val productResult = MutableLiveData<UiState<DetailUiModel>>()
    /**
     * Written only by fetchPeriodsProduct, so loading the period list never overwrites the product
     * state.
     */
    val periodsResult = MutableLiveData<UiState<PeriodData>>()

    fun fetchDetailDelivery(deliveryId: String) {

        viewModelScope.launch {
            val result = fetchDetailDeliveryUseCase.execute(FetchDetailDeliveryUseCase.Params(deliveryId))
            handleDetailResult(result)
        }
    }

    fun deleteProduct(productId: String, deliveryId: String) {
        // setValue must run on the main thread, so these public methods are meant to be called
        // from the UI thread.
        productResult.value = UiState.Loading()
        viewModelScope.launch {
            val result =
                deleteProductUseCase.execute(
                    DeleteProductUseCase.Params(
                        productId,
                        deliveryId,
                    ),
                )
            handleDetailResult(result)
        }
    }

    fun deleteProductAllDeliveries(contractId: Int, deliveryId: String) {
        productResult.value = UiState.Loading()
        viewModelScope.launch {
            // This use case is invoked through deleteAllDeliveries instead of execute, but its
            // success data must still be a SubscribeResponse for handleDetailResult to map it.
            val result =
                deleteProductAllDeliveriesUseCase.deleteAllDeliveries(
                    DeleteProductAllDeliveriesUseCase.Params(
                        contractId,
                        deliveryId,
                    ),
                )
            handleDetailResult(result)
        }
    }

    fun fetchPeriodsProduct(contractId: Int) {
        periodsResult.value = UiState.Loading()
        viewModelScope.launch {
            when (val result = fetchPeriodsUseCase.execute(FetchPeriodsUseCase.Params(contractId,),)) {
                is UseCaseResult.Success -> {
                    // The cast assumes the use case returns PeriodsResponse on success, and any
                    // other type throws ClassCastException inside the coroutine.
                    periodsResult.value = UiState.Success(mapper.toPeriodData(result.data as PeriodsResponse))
                }
                is UseCaseResult.Failure -> {
                    periodsResult.value = UiState.Error(result.failure.message)
                }
            }
        }
    }

    fun updatePeriod(contractId: Int, deliveryId: String, period: Int, date: String) {
        productResult.value = UiState.Loading()
        viewModelScope.launch {
            val result =
                updatePeriodUseCase.execute(UpdatePeriodUseCase.Params(contractId, deliveryId, period, date))
            handleDetailResult(result)
        }
    }

    fun updateProductQuantity(consumableId: String, quantity: Int, deliveryId: String) {
        productResult.value = UiState.Loading()
        viewModelScope.launch {
            val result = updateProductUseCase.execute(UpdateProductUseCase.Params(consumableId, quantity, deliveryId))
            handleDetailResult(result)
        }
    }

    /**
     * Accepts UseCaseResult<*> because the calling use cases differ in their type parameters, then
     * maps Success data as a SubscribeResponse into DetailUiModel or turns Failure into an Error
     * carrying its message. It runs on the main dispatcher used by viewModelScope, which lets it
     * assign values directly.
     */
    private fun handleDetailResult(result: UseCaseResult<*>) {
        when (result) {
            is UseCaseResult.Success -> {
                productResult.value = UiState.Success(mapper.toDetailUiModel(result.data as SubscribeResponse))
            }
            is UseCaseResult.Failure -> {
                productResult.value = UiState.Error(result.failure.message)
            }
        }
    }
}
