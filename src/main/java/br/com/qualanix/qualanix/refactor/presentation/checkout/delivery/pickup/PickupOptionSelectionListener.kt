/*
 * Receives the option confirmed by the sheet's action button, just before the sheet dismisses.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.pickup

import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel

interface PickupOptionSelectionListener {
    fun onPickupOptionSelected(pickupOption: CheckoutPickupOptionModel)
}
