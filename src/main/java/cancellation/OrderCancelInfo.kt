package cancellation

/**
 * Whether the customer may still cancel an order, and the site's account page where it is done.
 */
class OrderCancelInfo(val isCancelable: Boolean, val orderNumber: String?) {

    val cancelLink: String
        get() = "$ORDERS_PATH/$orderNumber/cancelar"

    companion object {
        const val ORDERS_PATH = "https://www.store.example/minha-conta/pedidos"
    }
}
