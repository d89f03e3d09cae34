/*
 * Backs the delivery-date screen by running two use cases in viewModelScope and turning their
 * Results into LiveData. Loading and updating both set state to Loading first, then record a
 * RetryAction so retry() can repeat the last call with the same arguments. Load results go to
 * state as Success or Error. A successful update only fires updateResult, while a failed one sets
 * state to Error.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewbinding.UiState
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases.GetDeliveryDatesUseCase
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases.UpdateDeliveryDateUseCase
import domain.result.Result
import kotlinx.coroutines.launch
import payment.delivery.model.DeliveryDateRequestModel
import payment.delivery.model.DeliveryDatesModel

class ChangeDeliveryDateViewModelImpl(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val updateDeliveryDateUseCase: UpdateDeliveryDateUseCase
) : ChangeDeliveryDateViewModel() {

    /**
     * Null until the first load or update, so calling retry() before either of them does nothing.
     */
    private var lastAction: RetryAction? = null

    private val _state = MutableLiveData<UiState<DeliveryDatesModel>>()
    override val state = _state

    private val _updateResult = MutableLiveData<Unit>()
    override val updateResult = _updateResult

    override fun loadDeliveryDates(deliveryId: String) {
        emitLoading()
        lastAction = RetryAction.OnGetDeliveryDates(deliveryId)
        // Load and update jobs are neither cancelled nor ordered against each other, so whichever
        // job finishes last sets state.
        viewModelScope.launch {
            handleDeliveryDatesResult(
                getDeliveryDatesUseCase(deliveryId)
            )
        }
    }

    override fun retry() {
        when (val action = lastAction) {
            is RetryAction.OnGetDeliveryDates -> loadDeliveryDates(deliveryId = action.deliveryId)
            is RetryAction.OnUpdateDeliveryDate -> sendUpdateDeliveryDate(action.params)
            null -> Unit
        }
    }

    override fun updateDeliveryDate(deliveryId: String, estimatedDeliveryDate: String) {
        emitLoading()
        DeliveryDateRequestModel(deliveryId, estimatedDeliveryDate).also { params ->
            lastAction = RetryAction.OnUpdateDeliveryDate(params = params)
            sendUpdateDeliveryDate(params)
        }
    }

    private fun handleDeliveryDatesResult(result: Result<DeliveryDatesModel>) {
        when (result) {
            is Result.Success -> emitSuccess(result.value)
            is Result.Failure -> emitError()
        }
    }

    private fun handleUpdateResult(result: Result<Unit>) {
        when (result) {
            is Result.Success -> _updateResult.value = Unit
            is Result.Failure -> emitError()
        }
    }

    private fun sendUpdateDeliveryDate(params: DeliveryDateRequestModel) {
        viewModelScope.launch {
            handleUpdateResult(
                updateDeliveryDateUseCase(params)
            )
        }
    }

    private fun emitError() {
        _state.value = UiState.Error()
    }

    private fun emitLoading() {
        _state.value = UiState.Loading()
    }

    private fun emitSuccess(data: DeliveryDatesModel) {
        _state.value = UiState.Success(data)
    }

}
