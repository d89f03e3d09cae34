package br.com.qualanix.qualanix.subcription.newhome.ui.view

/**
 * Told when the header's orders count is tapped.
 */
interface OrdersListener {
    fun onOrdersOpened()
}
