package br.com.qualanix.qualanix.subcription.newhome.ui.view

/**
 * Opens the detail of the delivery with the given id.
 */
interface OpenDetailDeliveryListener {
    fun openDeliveryDetail(deliveryId: String)
}
