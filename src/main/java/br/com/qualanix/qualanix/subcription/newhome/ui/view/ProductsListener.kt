package br.com.qualanix.qualanix.subcription.newhome.ui.view

/**
 * Told when a product of the delivery in progress is tapped.
 */
interface ProductsListener {
    fun onTrackDelivery()
}
