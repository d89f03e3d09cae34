/*
 * Records which ViewModel call ran last and with what arguments, so that a retry can repeat it
 * exactly.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.presentation.view_models

import payment.delivery.model.DeliveryDateRequestModel

sealed class RetryAction {
    class OnGetDeliveryDates(val deliveryId: String) : RetryAction()
    class OnUpdateDeliveryDate(val params: DeliveryDateRequestModel) : RetryAction()
}
