/*
 * Defines what a change-delivery-date screen observes and calls: a state stream for loading and
 * showing dates, a separate update signal, and load, update and retry actions.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.viewbinding.UiState
import payment.delivery.model.DeliveryDatesModel

abstract class ChangeDeliveryDateViewModel : ViewModel() {
    abstract val state: LiveData<UiState<DeliveryDatesModel>>
    abstract val updateResult: LiveData<Unit>
    abstract fun loadDeliveryDates(deliveryId: String)
    abstract fun updateDeliveryDate(deliveryId: String, estimatedDeliveryDate: String)
    abstract fun retry()
}
