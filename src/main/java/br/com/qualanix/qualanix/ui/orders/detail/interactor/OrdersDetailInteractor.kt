package br.com.qualanix.qualanix.ui.orders.detail.interactor

interface OrdersDetailInteractor {

    fun fetchOrder(orderNumber: String)

    fun reloadOrder(orderNumber: String)

    fun cancelOrder(orderNumber: String)

    fun approveOrder(orderNumber: String)

    /**
     * Drops the calls still running; the screen calls it as it goes away.
     */
    fun reload()
}
