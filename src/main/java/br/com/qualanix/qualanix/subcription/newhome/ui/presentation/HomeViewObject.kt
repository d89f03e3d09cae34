package br.com.qualanix.qualanix.subcription.newhome.ui.presentation

import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header.ButtonEnum
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header.FloatingActionButtonEnum
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header.Status

/**
 * What the subscription's new home shows: the delivery in progress (deepLink is its id, which the
 * screens the header opens take), the header's actions by the delivery's status, the past orders'
 * count and the rows of the other deliveries. With no delivery in progress, status is null and the
 * header shows no texts and no actions.
 */
class HomeViewObject(
    val deepLink: String?,
    val status: Status?,
    val labelTitle: String?,
    val title: String?,
    val paymentDate: String?,
    val value: String?,
    val products: List<HomeProductItem>,
    val ordersCount: Int,
    private val pending: List<NextDelivery>,
    private val next: List<NextDelivery>
) {

    private val isFailure: Boolean
        get() = status == Status.PAYMENT_FAILED ||
            status == Status.OUT_OF_STOCK ||
            status == Status.PROCESSING_FAILED

    val labelTitleVisible: Boolean
        get() = !labelTitle.isNullOrBlank()

    val textsVisible: Boolean
        get() = deepLink != null

    val backgroundRes: Int
        get() = if (isFailure) R.drawable.new_home_header_failure else R.drawable.new_home_header

    /**
     * A failed delivery asks for what failed (payment, products, or the chat for the rest); one in
     * processing can be followed.
     */
    val buttonEnum: ButtonEnum?
        get() = when (status) {
            Status.PAYMENT_FAILED -> ButtonEnum.CHANGE_PAYMENT
            Status.OUT_OF_STOCK -> ButtonEnum.CHANGE_PRODUCTS
            Status.PROCESSING_FAILED -> ButtonEnum.OPEN_CHAT
            Status.PROCESSING -> ButtonEnum.TRACK_DELIVERY
            else -> null
        }

    val showActionButton: Boolean
        get() = buttonEnum != null

    /**
     * Only a delivery still standing by can be closed now or take more products.
     */
    val showCloseOrderNowButton: Boolean
        get() = status == Status.STAND_BY

    val showAddButton: Boolean
        get() = status == Status.STAND_BY

    val floatingActionButton: FloatingActionButtonEnum?
        get() = when {
            status == Status.STAND_BY -> FloatingActionButtonEnum.EDIT_DETAIL_DELIVERY
            isFailure -> FloatingActionButtonEnum.EDIT_DETAIL_DELIVERY_FAILURE
            else -> null
        }

    val showFab: Boolean
        get() = floatingActionButton != null

    val showOrders: Boolean
        get() = ordersCount > 0

    fun messageRes(): Int = when (status) {
        Status.STAND_BY -> R.string.new_home_message_stand_by
        Status.PROCESSING -> R.string.new_home_message_processing
        Status.PAYMENT_FAILED -> R.string.new_home_message_payment_failed
        Status.OUT_OF_STOCK -> R.string.new_home_message_out_of_stock
        Status.PROCESSING_FAILED -> R.string.new_home_message_processing_failed
        Status.FINISHED -> R.string.new_home_message_finished
        null -> R.string.new_home_message_no_delivery
    }

    fun pendingDeliveries(): List<NextDelivery> = pending

    fun nextDeliveries(): List<NextDelivery> = next
}
